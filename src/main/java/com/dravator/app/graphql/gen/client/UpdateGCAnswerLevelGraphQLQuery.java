/*
 * Describes the updateGCAnswerLevel mutation, which carries a single int argument named level in
 * the query input map. The builder collects level and an optional query name. build() then hands
 * both, with its field-set record, to the three-argument constructor, which puts level into
 * getInput().
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

public class UpdateGCAnswerLevelGraphQLQuery extends GraphQLQuery {
    public UpdateGCAnswerLevelGraphQLQuery(int level, String queryName, Set<String> fieldsSet) {
        super("mutation", queryName);
        // level is a primitive, so it is put on every build: if level() was never called, the
        // request sends level 0.
        getInput().put("level", level);
    }

    public UpdateGCAnswerLevelGraphQLQuery() {
        super("mutation");
    }

    public static UpdateGCAnswerLevelGraphQLQuery.Builder newRequest() {
        return new UpdateGCAnswerLevelGraphQLQuery.Builder();
    }

    @Override
    public String getOperationName() {
        return "updateGCAnswerLevel";
    }

    public static class Builder {
        private int level;
        private String queryName;

        private Set<String> fieldsSet=new HashSet<>();

        public UpdateGCAnswerLevelGraphQLQuery build() {
            UpdateGCAnswerLevelGraphQLQuery  value = new UpdateGCAnswerLevelGraphQLQuery(
                                                 level,
                                                queryName, fieldsSet);
            return value;
        }

        public UpdateGCAnswerLevelGraphQLQuery.Builder level(int level) {
            this.level = level;
            fieldsSet.add("level");
            return this;
        }

        public UpdateGCAnswerLevelGraphQLQuery.Builder queryName(String queryName) {
            this.queryName = queryName;
            return this;
        }
    }
}
