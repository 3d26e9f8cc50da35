/*
 * Builds the argument-free request for the createGCGameSkinMarketPraiseReward mutation; only a
 * query name can be supplied, through the Builder or the one-argument constructor.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql游戏皮肤市场好评奖励
 */
public class CreateGCGameSkinMarketPraiseRewardGraphQLQuery extends GraphQLQuery {
    /**
     * Sets the operation type to mutation and passes queryName to the base class; no input entries
     * are added.
     */
    public CreateGCGameSkinMarketPraiseRewardGraphQLQuery(String queryName) {
        super("mutation", queryName);
    }

    /**
     * Without a query name the base class gets only the operation type.
     */
    public CreateGCGameSkinMarketPraiseRewardGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCGameSkinMarketPraiseReward";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCGameSkinMarketPraiseRewardGraphQLQuery build() {
            return new CreateGCGameSkinMarketPraiseRewardGraphQLQuery(queryName);
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
