/*
 * Builds the request for the createGCIdiomIngotsTransfer mutation, with optional key and data
 * string arguments and an optional query name passed to the base class. The Builder adds each
 * argument name to fieldsSet when its setter runs, and the constructor puts an argument into the
 * inherited input map only when it is non-null or in that set.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql成语元宝转账
 */
public class CreateGCIdiomIngotsTransferGraphQLQuery extends GraphQLQuery {
    public CreateGCIdiomIngotsTransferGraphQLQuery(String key, String data, String queryName,
            Set<String> fieldsSet) {
        super("mutation", queryName);
        // Example: key("k") with no data() call yields input {key=k} and no data entry.
        if(key != null || fieldsSet.contains("key")) {
            getInput().put("key",key);
        }
        // A builder call of data(null) puts data=null, as its name is in fieldsSet.
        if(data != null || fieldsSet.contains("data")) {
            getInput().put("data",data);
        }
    }

    public CreateGCIdiomIngotsTransferGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCIdiomIngotsTransfer";
    }

    public static class Builder {
        private String data;

        private String key;

        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCIdiomIngotsTransferGraphQLQuery build() {
            return new CreateGCIdiomIngotsTransferGraphQLQuery(key,data,queryName, fieldsSet);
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
