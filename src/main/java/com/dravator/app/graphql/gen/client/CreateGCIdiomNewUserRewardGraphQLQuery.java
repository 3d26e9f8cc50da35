/*
 * Builds the argument-free request for the createGCIdiomNewUserReward mutation, whose only setting
 * is an optional query name forwarded to the base class.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql成语新用户奖励
 */
public class CreateGCIdiomNewUserRewardGraphQLQuery extends GraphQLQuery {
    /**
     * No input entries are added; the request carries no arguments.
     */
    public CreateGCIdiomNewUserRewardGraphQLQuery(String queryName) {
        super("mutation", queryName);
    }

    public CreateGCIdiomNewUserRewardGraphQLQuery() {
        // With no query name only the mutation operation type is given.
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCIdiomNewUserReward";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCIdiomNewUserRewardGraphQLQuery build() {
            return new CreateGCIdiomNewUserRewardGraphQLQuery(queryName);
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
