/*
 * Serves as the top of the projection tree for the GCAnswerService query. It has no parent of its
 * own, and every object-field selector creates a child whose parent and root are both this node.
 * Scalar selectors add leaf entries and return this, while getGCAnswerUserInfo and
 * getGCAnswerTransfer return their children so their subfields can be picked.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GetGCAnswerServiceProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public GetGCAnswerServiceProjectionRoot() {
    // Null parent and root mark this node as the tree's top; descendants reach it through the root
    // they are given instead of through getRoot().
    super(null, null, Optional.of("GCAnswerService"));
  }

  public GCAnswerUserInfoProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> getGCAnswerUserInfo() {
    // This is passed twice, as parent and as root, so this child and all its descendants share
    // this node as their root; calling again replaces the previous child under the same key.
    GCAnswerUserInfoProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> getGCAnswerUserInfo = new GCAnswerUserInfoProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>>(this, this);
    getFields().put("getGCAnswerUserInfo", getGCAnswerUserInfo);
    return getGCAnswerUserInfo;
  }

  public GCAnswerTransferProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> getGCAnswerTransfer() {
    GCAnswerTransferProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>> getGCAnswerTransfer = new GCAnswerTransferProjection<GetGCAnswerServiceProjectionRoot<PARENT, ROOT>, GetGCAnswerServiceProjectionRoot<PARENT, ROOT>>(this, this);
    getFields().put("getGCAnswerTransfer", getGCAnswerTransfer);
    return getGCAnswerTransfer;
  }

  public GetGCAnswerServiceProjectionRoot<PARENT, ROOT> name() {
    // Adds a leaf selection and returns this root so that further fields can be chained.
    getFields().put("name", null);
    return this;
  }

  public GetGCAnswerServiceProjectionRoot<PARENT, ROOT> isReceiveGCAnswerNewUserReward() {
    getFields().put("isReceiveGCAnswerNewUserReward", null);
    return this;
  }
}
