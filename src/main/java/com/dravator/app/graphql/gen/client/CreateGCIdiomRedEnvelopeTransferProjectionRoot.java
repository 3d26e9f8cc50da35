/*
 * Selects fields of the GCIdiomTransferResult returned by the idiom red-envelope transfer
 * mutation. Scalar selectors store their field name with a null value, marking a leaf, and return
 * this to chain; flowStatus stores a nested GCPayFlowStatusProjection and returns it so the caller
 * selects its fields before returning to this root.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Graphql成语红包转账
 */
public class CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCIdiomRedEnvelopeTransferProjectionRoot() {
        // The root has neither parent nor root; the Optional holds the selected schema type.
        super(null, null, Optional.of("GCIdiomTransferResult"));
    }

    /**
     * 转账状态信息
     */
    public GCPayFlowStatusProjection<CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>> flowStatus(
        ) {
        GCPayFlowStatusProjection<CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT>> fragment = new GCPayFlowStatusProjection<>(this, this);
        // Stored under the flowStatus key, so a second call replaces the first child and any
        // fields chosen on it.
        getFields().put("flowStatus", fragment);
        return fragment;
    }

    /**
     * 展示金额
     */
    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    /**
     * 金额
     */
    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    /**
     * 创建时间
     */
    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    /**
     * 描述
     */
    public CreateGCIdiomRedEnvelopeTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
