/*
 * Selects the scalar fields of a GCWeChatInfo object as leaf entries in its field map, returning
 * this from each selector so calls can be chained.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCWeChatInfoProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public GCWeChatInfoProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("GCWeChatInfo"));
  }

  public GCWeChatInfoProjection<PARENT, ROOT> openid() {
    // Calling openid more than once leaves a single entry, since the map key is the same.
    getFields().put("openid", null);
    return this;
  }

  public GCWeChatInfoProjection<PARENT, ROOT> nickname() {
    getFields().put("nickname", null);
    return this;
  }

  public GCWeChatInfoProjection<PARENT, ROOT> avatar() {
    getFields().put("avatar", null);
    return this;
  }
}
