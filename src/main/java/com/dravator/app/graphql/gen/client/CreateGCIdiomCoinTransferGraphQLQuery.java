/*
 * Builds the request for the createGCIdiomCoinTransfer mutation with optional key and data string
 * arguments. Builder setters record each argument name in fieldsSet, and build passes key, data,
 * queryName and that set to the constructor, which adds each argument to the inherited input map
 * only if it is non-null or recorded.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql成语金币转账
 */
public class CreateGCIdiomCoinTransferGraphQLQuery extends GraphQLQuery {
    public CreateGCIdiomCoinTransferGraphQLQuery(String key, String data, String queryName,
            Set<String> fieldsSet) {
        super("mutation", queryName);
        // Key is put before data; an explicitly set null is sent, an unset one omitted.
        if(key != null || fieldsSet.contains("key")) {
            getInput().put("key",key);
        }
        if(data != null || fieldsSet.contains("data")) {
            getInput().put("data",data);
        }
    }

    public CreateGCIdiomCoinTransferGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCIdiomCoinTransfer";
    }

    public static class Builder {
        private String data;

        private String key;

        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCIdiomCoinTransferGraphQLQuery build() {
            // The constructor takes key before data, the reverse of the field order, so arguments
            // here must follow that order.
            return new CreateGCIdiomCoinTransferGraphQLQuery(key,data,queryName, fieldsSet);
        }

        public Builder key(String key) {
            this.key = key;
            fieldsSet.add("key");
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            fieldsSet.add("data");
            return this;
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
