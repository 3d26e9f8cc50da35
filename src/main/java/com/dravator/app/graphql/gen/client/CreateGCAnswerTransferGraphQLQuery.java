/*
 * Builds the request for the createGCAnswerTransfer mutation with optional data and key string
 * arguments. The Builder marks each argument it receives in fieldsSet, and the constructor copies
 * an argument into the inherited input map only when it is non-null or marked, so untouched
 * arguments are left out while explicit nulls are sent.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

public class CreateGCAnswerTransferGraphQLQuery extends GraphQLQuery {
    public CreateGCAnswerTransferGraphQLQuery(String data, String key, String queryName,
            Set<String> fieldsSet) {
        super("mutation", queryName);
        // Calling data(null) on the builder still sends data as null, while skipping data() adds
        // nothing; a null data with a null fieldsSet throws NullPointerException.
        if(data != null || fieldsSet.contains("data")) {
            getInput().put("data",data);
        }
        if(key != null || fieldsSet.contains("key")) {
            getInput().put("key",key);
        }
    }

    public CreateGCAnswerTransferGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCAnswerTransfer";
    }

    public static class Builder {
        private String data;

        private String key;

        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCAnswerTransferGraphQLQuery build() {
            return new CreateGCAnswerTransferGraphQLQuery(data,key,queryName, fieldsSet);
        }

        public Builder data(String data) {
            this.data = data;
            fieldsSet.add("data");
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            fieldsSet.add("key");
            return this;
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
