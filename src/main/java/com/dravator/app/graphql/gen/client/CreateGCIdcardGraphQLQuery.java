/*
 * Builds the request for the createGCIdcard mutation, whose single argument input holds a
 * GCIdCard. The Builder marks input in fieldsSet when set, and the constructor copies it into the
 * inherited input map when it is non-null or marked.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;
import com.dravator.app.graphql.gen.types.GCIdCard;

import java.util.HashSet;
import java.util.Set;

public class CreateGCIdcardGraphQLQuery extends GraphQLQuery {
    public CreateGCIdcardGraphQLQuery(GCIdCard input, String queryName, Set<String> fieldsSet) {
        super("mutation", queryName);
        // So input(null) sends an explicit null while never calling input() leaves the argument
        // out; a null fieldsSet with a null input throws NullPointerException.
        if(input != null || fieldsSet.contains("input")) {
            getInput().put("input",input);
        }
    }

    public CreateGCIdcardGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCIdcard";
    }

    public static class Builder {
        private GCIdCard input;

        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCIdcardGraphQLQuery build() {
            return new CreateGCIdcardGraphQLQuery(input,queryName, fieldsSet);
        }

        public Builder input(GCIdCard input) {
            this.input = input;
            fieldsSet.add("input");
            return this;
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
