package com.dravator.sdk.event.track.framework;

import java.util.Set;

/**
 * Package-private, so only types in this package can declare or call server registration.
 */
interface IEventTrackInternalApi {
    /**
     * 添加服务器地址
     * @param servers 服务器地址集合
     */
    void addServers(Set<String> servers);
}
