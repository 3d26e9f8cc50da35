/*
 * Builds the request for the createGCFeedback mutation with one GCFeedbackInput argument named
 * input. The builder marks input in fieldsSet when it is set, and the constructor puts it into the
 * inherited input map when it is non-null or marked, so an explicit null is sent and an unset one
 * omitted.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;
import com.dravator.app.graphql.gen.types.GCFeedbackInput;

import java.util.HashSet;
import java.util.Set;

/**
 * Graphql创建反馈
 */
public class CreateGCFeedbackGraphQLQuery extends GraphQLQuery {
    public CreateGCFeedbackGraphQLQuery(GCFeedbackInput input, String queryName,
            Set<String> fieldsSet) {
        super("mutation", queryName);
        // When input is null, fieldsSet must be non-null, since contains is then evaluated.
        if(input != null || fieldsSet.contains("input")) {
            getInput().put("input",input);
        }
    }

    public CreateGCFeedbackGraphQLQuery() {
        super("mutation");
    }

    public static Builder newRequest() {
        return new Builder();
    }

    @Override
    public String getOperationName() {
        return "createGCFeedback";
    }

    public static class Builder {
        private GCFeedbackInput input;

        private String queryName;

        private Set<String> fieldsSet = new HashSet<>();

        public CreateGCFeedbackGraphQLQuery build() {
            return new CreateGCFeedbackGraphQLQuery(input,queryName, fieldsSet);
        }

        public Builder input(GCFeedbackInput input) {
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
