/*
 * Selects scalar fields of GCIdiomQuestion for a client query, from the posx and posy position
 * fields to answer and wordReward. Each selector inserts its field name with a null value into the
 * base node's field map and returns this node, so a query chains just the fields it needs.
 * Repeating a selector adds nothing, since the key is already present.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GCIdiomQuestionProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT,ROOT> {
  public GCIdiomQuestionProjection(PARENT parent, ROOT root) {
    // The fixed name "GCIdiomQuestion" is given to the base class as this node's type, whatever
    // parent it hangs from.
    super(parent, root, Optional.of("GCIdiomQuestion"));
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> word() {
    getFields().put("word", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> barrier() {
    getFields().put("barrier", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> idiom() {
    getFields().put("idiom", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> posx() {
    getFields().put("posx", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> posy() {
    getFields().put("posy", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> answer() {
    // Like the other selectors, this returns the same instance, so the call can sit anywhere in
    // the chain.
    getFields().put("answer", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> uuid() {
    getFields().put("uuid", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> level() {
    getFields().put("level", null);
    return this;
  }

  public GCIdiomQuestionProjection<PARENT, ROOT> wordReward() {
    getFields().put("wordReward", null);
    return this;
  }
}
