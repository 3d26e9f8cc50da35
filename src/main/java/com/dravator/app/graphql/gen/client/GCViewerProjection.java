/*
 * Describes which GCViewer fields a GraphQL client query selects, as a node in a projection tree.
 * Each get… method creates a child projection for an object-typed field, files it in the field map
 * under that field's name, and returns the child so the caller can choose its subfields. The
 * scalar selectors such as userId and ban add leaf entries with null values and return this for
 * chaining. Every child shares this node's root, and a field's map key decides where it appears in
 * the selection set.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCViewerProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public GCViewerProjection(PARENT parent, ROOT root) {
    // The schema type name GCViewer is attached to this node; parent and root come from whoever
    // creates it.
    super(parent, root, Optional.of("GCViewer"));
  }

  public GCWeChatInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCWeChatInfo() {
    // Passing this as parent and getRoot() as root keeps the nested node in the same tree; a
    // second call to getGCWeChatInfo replaces the child stored earlier, so selections made on the
    // old child no longer count.
    GCWeChatInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCWeChatInfo = new GCWeChatInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("getGCWeChatInfo", getGCWeChatInfo);
    return getGCWeChatInfo;
  }

  public GCQQInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCQQInfo() {
    // Follows the same pattern as getGCWeChatInfo: a fresh GCQQInfoProjection child stored under
    // the key getGCQQInfo.
    GCQQInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCQQInfo = new GCQQInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("getGCQQInfo", getGCQQInfo);
    return getGCQQInfo;
  }

  public GCAliPayInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCAliPayInfo() {
    GCAliPayInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCAliPayInfo = new GCAliPayInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("getGCAliPayInfo", getGCAliPayInfo);
    return getGCAliPayInfo;
  }

  public GCUserAdInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdInfo() {
    // getGCUserAdInfo and getGCUserAdInfoV1 build the same projection type but store it under
    // different keys, so both can be selected in one query, each with its own subfields.
    GCUserAdInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdInfo = new GCUserAdInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("getGCUserAdInfo", getGCUserAdInfo);
    return getGCUserAdInfo;
  }

  public GCUserAdInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdInfoV1() {
    // Stored under its own key, this child does not overwrite the one from getGCUserAdInfo.
    GCUserAdInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdInfoV1 = new GCUserAdInfoProjection<GCViewerProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("getGCUserAdInfoV1", getGCUserAdInfoV1);
    return getGCUserAdInfoV1;
  }

  public GCUserAdStrategyProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdStrategy() {
    // Like the ad info pair, getGCUserAdStrategy and getGCUserAdStrategyV1 use separate keys for
    // the same GCUserAdStrategyProjection type.
    GCUserAdStrategyProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdStrategy = new GCUserAdStrategyProjection<GCViewerProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("getGCUserAdStrategy", getGCUserAdStrategy);
    return getGCUserAdStrategy;
  }

  public GCUserAdStrategyProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdStrategyV1() {
    GCUserAdStrategyProjection<GCViewerProjection<PARENT, ROOT>, ROOT> getGCUserAdStrategyV1 = new GCUserAdStrategyProjection<GCViewerProjection<PARENT, ROOT>, ROOT>(this, getRoot());
    getFields().put("getGCUserAdStrategyV1", getGCUserAdStrategyV1);
    return getGCUserAdStrategyV1;
  }

  public GCViewerProjection<PARENT, ROOT> userId() {
    // A null value means a scalar leaf with nothing below it; because this is returned, further
    // fields can be chained on the same viewer node.
    getFields().put("userId", null);
    return this;
  }

  public GCViewerProjection<PARENT, ROOT> nickname() {
    getFields().put("nickname", null);
    return this;
  }

  public GCViewerProjection<PARENT, ROOT> avatar() {
    getFields().put("avatar", null);
    return this;
  }

  public GCViewerProjection<PARENT, ROOT> isRealName() {
    getFields().put("isRealName", null);
    return this;
  }

  public GCViewerProjection<PARENT, ROOT> ban() {
    getFields().put("ban", null);
    return this;
  }

  public GCViewerProjection<PARENT, ROOT> attributionPlatform() {
    getFields().put("attributionPlatform", null);
    return this;
  }

  public GCViewerProjection<PARENT, ROOT> appStoreReview() {
    getFields().put("appStoreReview", null);
    return this;
  }
}
