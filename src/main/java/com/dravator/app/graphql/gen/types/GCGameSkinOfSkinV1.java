package com.dravator.app.graphql.gen.types;

/**
 * Element type of the game-skin service lists. No code reads its fields, so it declares none.
 */
public class GCGameSkinOfSkinV1 {
}
