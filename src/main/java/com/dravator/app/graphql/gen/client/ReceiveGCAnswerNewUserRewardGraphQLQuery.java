/*
 * Describes the receiveGCAnswerNewUserReward mutation for the DGS client: a fixed operation type
 * and name, plus an optional query name set through the builder. No input is ever put, so the
 * request carries no arguments, and which result fields come back is chosen by a projection node
 * rather than here.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

public class ReceiveGCAnswerNewUserRewardGraphQLQuery extends GraphQLQuery {
    public ReceiveGCAnswerNewUserRewardGraphQLQuery(String queryName) {
        super("mutation", queryName);
    }

    public ReceiveGCAnswerNewUserRewardGraphQLQuery() {
        super("mutation");
    }

    public static ReceiveGCAnswerNewUserRewardGraphQLQuery.Builder newRequest() {
        return new ReceiveGCAnswerNewUserRewardGraphQLQuery.Builder();
    }

    @Override
    public String getOperationName() {
        return "receiveGCAnswerNewUserReward";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet=new HashSet<>();

        public ReceiveGCAnswerNewUserRewardGraphQLQuery build() {
            // The query object takes only the name; a builder on which queryName was never called
            // passes null.
            ReceiveGCAnswerNewUserRewardGraphQLQuery  value = new ReceiveGCAnswerNewUserRewardGraphQLQuery(
                                                queryName);
            return value;
        }

        public ReceiveGCAnswerNewUserRewardGraphQLQuery.Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
