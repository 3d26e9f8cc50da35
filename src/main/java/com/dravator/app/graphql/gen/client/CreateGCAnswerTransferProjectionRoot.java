/*
 * Selects which fields of a GCAnswerTransferResult the transfer mutation returns. Each scalar
 * selector puts its field name with a null value into the inherited field map and returns this for
 * chaining, while flowStatus adds a nested projection and returns it so selection continues inside
 * that object.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class CreateGCAnswerTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCAnswerTransferProjectionRoot() {
        // A root node has no parent or root, so both are null; the Optional names the schema type
        // being selected.
        super(null, null, Optional.of("GCAnswerTransferResult"));
    }

    /**
     * 转账状态信息
     */
    public GCPayFlowStatusProjection<CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>, CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>> flowStatus(
        ) {
        // Passing this as both parent and root lets the nested projection lead back to this node;
        // a second call replaces the earlier entry and its selections.
        GCPayFlowStatusProjection<CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>, CreateGCAnswerTransferProjectionRoot<PARENT, ROOT>> fragment = new GCPayFlowStatusProjection<>(this, this);
        getFields().put("flowStatus", fragment);
        return fragment;
    }

    /**
     * 展示金额
     */
    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    /**
     * 金额
     */
    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    /**
     * 创建时间
     */
    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    /**
     * 描述
     */
    public CreateGCAnswerTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
