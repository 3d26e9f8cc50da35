/*
 * Builds GraphQL request texts for the GC idiom, answer and user services, with each function
 * returning one complete query or mutation as a String. String arguments pass through
 * escapeGraphQLString before being placed in quotes, while Int arguments are interpolated as bare
 * literals. The functions share no state and can be called in any order, since they only build
 * text and send nothing.
 */
package com.dravator.app.sdk.gcapi

// Escapes a value placed inside a quoted GraphQL string literal
private fun escapeGraphQLString(value: String): String {
    // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
    // doubled again, e.g. a"b becomes a\"b.
    return value.replace("\\", "\\\\").replace("\"", "\\\"")
}

/**
 * With first=20 and offset=40, the arguments read first: 20, offset: 40, and trimIndent strips the
 * shared leading indentation from every line.
 */
fun getGCIdiomTransferRecord(type: String, first: Int, offset: Int): String {
    return """
        query {
          getGCIdiomService {
            getGCTransferRecord(type: "${escapeGraphQLString(type)}", first: $first, offset: $offset) {
              amount
              showAmount
              flowStatus
              createTime
              payPlatform
              message
            }
          }
        }
    """.trimIndent()
}

fun updateGCAnswerLevel(level: Int): String {
    return """
 mutation{updateGCAnswerLevel(level:$level){success beforeTransfer}}       
    """.trimIndent()
}

/**
 * Both data and key are escaped so that a quote or backslash inside them cannot end the string
 * literal early.
 */
fun createGCAnswerTransfer(data: String, key: String): String {
    return """
        mutation {
          createGCAnswerTransfer(data: "${escapeGraphQLString(data)}", key: "${escapeGraphQLString(key)}") {
            showAmount
            amount
            createTime
            flowStatus
            message
          }
        }
    """.trimIndent()
}

fun createGCIdiomLogOut(): String {
    return "mutation{createGCIdiomLogOut}"
}

fun getAdStrategy(): String {
    return "query{getGCUserService{getGCViewer{getGCUserAdStrategyV1{maxRewardedVideoTimes maxNativeTimes maxInterstitialFullTimes maxInterstitialTimes maxFullScreenVideoTimes adPlatform}}}}"
}

fun getGCAnswerTransfer(): String {
    return "query{getGCAnswerService{getGCAnswerTransfer{amount level ratio ratios{ratio level startLevel endLevel}descs}}}"
}

fun getGCAnswerUserInfo(): String {
    // Relies on GraphQL's shorthand form, where a bare selection set with no query keyword is read
    // as a query.
    return "{getGCAnswerService{getGCAnswerUserInfo{level amount ratio}}}"
}

fun getGCUserAdInfo(): String {
    return "query{getGCUserService{getGCViewer{getGCUserAdInfoV1{rewardedVideoTimes nativeTimes interstitialFullTimes interstitialTimes fullScreenVideoTimes adPlatform}}}}"
}

fun getGCViewer(): String {
    return "query{getGCUserService{getGCViewer{userId nickname avatar isRealName ban attributionPlatform appStoreReview getGCWeChatInfo{openid nickname avatar}getGCQQInfo{openid nickname}getGCAliPayInfo{openid nickname nickname}getGCUserAdInfo{adPlatform rewardedVideoTimes nativeTimes interstitialFullTimes interstitialTimes fullScreenVideoTimes}getGCUserAdStrategy{adPlatform maxRewardedVideoTimes maxNativeTimes maxInterstitialFullTimes maxInterstitialTimes maxFullScreenVideoTimes}}}}"
}

fun isReceiveGCAnswerNewUserReward(): String {
    return "query{getGCAnswerService{isReceiveGCAnswerNewUserReward}}"
}

fun receiveGCAnswerNewUserReward(): String {
    return "mutation{receiveGCAnswerNewUserReward{rewardType rewardValue}}"
}
