/*
 * Combines both contracts; EventTrackClient casts its loaded implementation to this type.
 */
package com.dravator.sdk.event.track.framework;

public interface IEventTrackApi extends IEventTrackInternalApi, IEventTrackFramework {

}
