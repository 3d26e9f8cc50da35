/*
 * Builds the argument-free request for the createGCGameSkinNewUserReward mutation, where only an
 * optional query name is passed to the base class.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql游戏皮肤新用户奖励
 */
public class CreateGCGameSkinNewUserRewardGraphQLQuery extends GraphQLQuery {
    /**
     * The request carries no input entries; queryName alone is forwarded along with the mutation
     * operation type.
     */
    public CreateGCGameSkinNewUserRewardGraphQLQuery(String queryName) {
        super("mutation", queryName);
    }

    /**
     * Leaves the query name unset.
     */
    public CreateGCGameSkinNewUserRewardGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCGameSkinNewUserReward";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCGameSkinNewUserRewardGraphQLQuery build() {
            return new CreateGCGameSkinNewUserRewardGraphQLQuery(queryName);
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
