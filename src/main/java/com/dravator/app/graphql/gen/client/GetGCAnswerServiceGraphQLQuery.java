package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.GraphQLQuery;

import java.util.HashSet;
import java.util.Set;

/**
 * A class representation of a GraphQL request used for query-type requests.
 *
 */
public class GetGCAnswerServiceGraphQLQuery extends GraphQLQuery {
  /**
   * queryName is handed to the base class as given. The root field comes from getOperationName
   * instead.
   */
  public GetGCAnswerServiceGraphQLQuery(String queryName) {
    super("query", queryName);
  }

  public GetGCAnswerServiceGraphQLQuery() {
    super("query");
  }

  /**
   * Create a builder class for this query.
   */
  public static Builder newRequest() {
    return new Builder();
  }

  /**
   * This fixed root field name must match the schema's query field.
   */
  public String getOperationName() {
    return "getGCAnswerService";
  }

  public static class Builder {
    private String queryName;

    private Set<String> fieldsSet = new HashSet<>();

    /**
     * If queryName was never set, null is passed to the constructor.
     */
    public GetGCAnswerServiceGraphQLQuery build() {
      return new GetGCAnswerServiceGraphQLQuery(queryName);
    }

    /**
 * The query name to be invoked.
 */
    public Builder queryName(String queryName) {
      this.queryName = queryName;
      return this;
    }
  }
}
