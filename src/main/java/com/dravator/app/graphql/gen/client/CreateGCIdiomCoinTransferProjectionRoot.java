/*
 * Selects fields of the GCIdiomTransferResult returned by the idiom coin transfer mutation. Scalar
 * selectors put a field name with a null value into the inherited field map and return this;
 * flowStatus instead stores a GCPayFlowStatusProjection under its key and returns that child so
 * its own fields can be picked.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Graphql成语金币转账
 */
public class CreateGCIdiomCoinTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCIdiomCoinTransferProjectionRoot() {
        // As a root it has no parent or root; the Optional records the selected schema type.
        super(null, null, Optional.of("GCIdiomTransferResult"));
    }

    /**
     * 转账状态信息
     */
    public GCPayFlowStatusProjection<CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>> flowStatus(
        ) {
        // The child gets this as both parent and root; calling flowStatus again replaces the
        // earlier child and drops its selections.
        GCPayFlowStatusProjection<CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT>> fragment = new GCPayFlowStatusProjection<>(this, this);
        getFields().put("flowStatus", fragment);
        return fragment;
    }

    /**
     * 展示金额
     */
    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    /**
     * 金额
     */
    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    /**
     * 创建时间
     */
    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    /**
     * 描述
     */
    public CreateGCIdiomCoinTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
