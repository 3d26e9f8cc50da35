package com.dravator.common.protocal;

/**
 * A gRPC endpoint of the core or event server: the element type of CommonData's gRPC lists.
 */
public class GrpcConfig {
}
