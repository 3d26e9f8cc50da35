/*
 * Selects fields of the GCIdiomTransferResult returned by the idiom ingots transfer mutation. Each
 * scalar selector records a field name with a null value as a leaf and returns this, so calls
 * chain; flowStatus records a nested GCPayFlowStatusProjection and returns it, moving selection
 * one level down.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Graphql成语元宝转账
 */
public class CreateGCIdiomIngotsTransferProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public CreateGCIdiomIngotsTransferProjectionRoot() {
        // Null parent and root mark this as the top of the selection tree.
        super(null, null, Optional.of("GCIdiomTransferResult"));
    }

    /**
     * 转账状态信息
     */
    public GCPayFlowStatusProjection<CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>> flowStatus(
        ) {
        // Both type parameters of the child are this root, so after selecting inside flowStatus
        // the caller can navigate back here; a repeat call replaces the stored child.
        GCPayFlowStatusProjection<CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>, CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT>> fragment = new GCPayFlowStatusProjection<>(this, this);
        getFields().put("flowStatus", fragment);
        return fragment;
    }

    /**
     * 展示金额
     */
    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> showAmount() {
        getFields().put("showAmount", null);
        return this;
    }

    /**
     * 金额
     */
    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> amount() {
        getFields().put("amount", null);
        return this;
    }

    /**
     * 创建时间
     */
    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> createTime() {
        getFields().put("createTime", null);
        return this;
    }

    /**
     * 描述
     */
    public CreateGCIdiomIngotsTransferProjectionRoot<PARENT, ROOT> message() {
        getFields().put("message", null);
        return this;
    }
}
