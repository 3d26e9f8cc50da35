/*
 * Builds the request for the createGCIdiomRedEnvelopeTransfer mutation, with optional key and data
 * string arguments. The Builder notes each argument it is given in fieldsSet; build hands key,
 * data, queryName and that set to the constructor, which copies an argument into the inherited
 * input map only when it is non-null or noted.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql成语红包转账
 */
public class CreateGCIdiomRedEnvelopeTransferGraphQLQuery extends GraphQLQuery {
    public CreateGCIdiomRedEnvelopeTransferGraphQLQuery(String key, String data, String queryName,
            Set<String> fieldsSet) {
        super("mutation", queryName);
        // An argument set to null through the builder is still sent as null, while one never set
        // is left out.
        if(key != null || fieldsSet.contains("key")) {
            getInput().put("key",key);
        }
        if(data != null || fieldsSet.contains("data")) {
            getInput().put("data",data);
        }
    }

    public CreateGCIdiomRedEnvelopeTransferGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCIdiomRedEnvelopeTransfer";
    }

    public static class Builder {
        private String data;

        private String key;

        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCIdiomRedEnvelopeTransferGraphQLQuery build() {
            // Argument order is key then data, matching the constructor rather than the field
            // declarations.
            return new CreateGCIdiomRedEnvelopeTransferGraphQLQuery(key,data,queryName, fieldsSet);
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
