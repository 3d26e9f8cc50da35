/*
 * Describes a getGCIdiomService query request for the DGS client, with the operation type fixed to
 * query and the top-level field fixed to getGCIdiomService. The Builder carries only an optional
 * operation name into the constructor.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

public class GetGCIdiomServiceGraphQLQuery extends GraphQLQuery {
    public GetGCIdiomServiceGraphQLQuery(String queryName) {
        super("query", queryName);
    }

    public GetGCIdiomServiceGraphQLQuery() {
        super("query");
    }

    public static Builder newRequest(
            ) {
        return new Builder(
                );
    }

    @Override
    public String getOperationName() {
        return "getGCIdiomService";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();


        public GetGCIdiomServiceGraphQLQuery build() {
            // queryName stays null unless queryName(...) was called before build.
            return new GetGCIdiomServiceGraphQLQuery(queryName);
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }

    }
}
