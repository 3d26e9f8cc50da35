/*
 * Builds the argument-free request for the createGCIdiomLogOut mutation; the Builder and the
 * one-argument constructor only forward an optional query name to the base class along with the
 * mutation operation type.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql成语注销
 */
public class CreateGCIdiomLogOutGraphQLQuery extends GraphQLQuery {
    public CreateGCIdiomLogOutGraphQLQuery(String queryName) {
        super("mutation", queryName);
    }

    public CreateGCIdiomLogOutGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCIdiomLogOut";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCIdiomLogOutGraphQLQuery build() {
            // Only queryName is handed over, so the built request adds no input entries.
            return new CreateGCIdiomLogOutGraphQLQuery(queryName);
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
