/*
 * Describes the updateGCIdiomLevel mutation with one string argument, uuid, which is built through
 * the nested builder and passed to the three-argument constructor with an optional query name. The
 * builder's fieldsSet records whether uuid() was called, and the constructor uses that record to
 * decide whether the argument appears in the input at all.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

public class UpdateGCIdiomLevelGraphQLQuery extends GraphQLQuery {
    public UpdateGCIdiomLevelGraphQLQuery(String uuid, String queryName, Set<String> fieldsSet) {
        super("mutation", queryName);
        // Example: uuid(null) adds "uuid" to fieldsSet, so uuid is put as an explicit null; never
        // calling uuid() leaves it out of getInput() entirely.
        if (uuid!=null || fieldsSet.contains("uuid")) {
            getInput().put("uuid", uuid);
        }
    }

    public UpdateGCIdiomLevelGraphQLQuery() {
        super("mutation");
    }

    public static UpdateGCIdiomLevelGraphQLQuery.Builder newRequest() {
        return new UpdateGCIdiomLevelGraphQLQuery.Builder();
    }

    @Override
    public String getOperationName() {
        return "updateGCIdiomLevel";
    }

    public static class Builder {
        private String uuid;
        private String queryName;

        private Set<String> fieldsSet=new HashSet<>();

        public UpdateGCIdiomLevelGraphQLQuery build() {
            UpdateGCIdiomLevelGraphQLQuery  value = new UpdateGCIdiomLevelGraphQLQuery(
                                                uuid,
                                                queryName, fieldsSet);
            return value;
        }

        public UpdateGCIdiomLevelGraphQLQuery.Builder uuid(String uuid) {
            this.uuid = uuid;
            fieldsSet.add("uuid");
            return this;
        }

        public UpdateGCIdiomLevelGraphQLQuery.Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
