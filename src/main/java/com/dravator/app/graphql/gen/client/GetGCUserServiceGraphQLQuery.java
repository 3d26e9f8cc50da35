/*
 * Describes a getGCUserService query request for the DGS client, with the operation type fixed to
 * query and the top-level field fixed to getGCUserService. The Builder carries only an optional
 * operation name into the constructor.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

public class GetGCUserServiceGraphQLQuery extends GraphQLQuery {
    public GetGCUserServiceGraphQLQuery(String queryName) {
        super("query", queryName);
    }

    public GetGCUserServiceGraphQLQuery() {
        super("query");
    }

    public static Builder newRequest(
            ) {
        return new Builder(
                );
    }

    @Override
    public String getOperationName() {
        return "getGCUserService";
    }

    public static class Builder {
        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();


        public GetGCUserServiceGraphQLQuery build() {
            // queryName stays null unless queryName(...) was called before build.
            return new GetGCUserServiceGraphQLQuery(queryName);
        }

        public Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }

    }
}
