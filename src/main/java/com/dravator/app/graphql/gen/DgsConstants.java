/*
 * Names the GraphQL schema's types, fields and field arguments as Java string constants, so
 * resolvers and client code can refer to them without hand-typed literals. Each nested class
 * stands for one schema type. Its TYPE_NAME holds the type's exact name, and every other constant
 * holds one field name of that type, spelled as in the schema. Nested classes ending in
 * _INPUT_ARGUMENT sit inside the type that owns a field and list that field's argument names. No
 * state or call order is involved: every member is a constant string read statically, for example
 * DgsConstants.QUERY.GetGCIdiomService.
 */
package com.dravator.app.graphql.gen;

/**
 * Holds only nested holder classes and static final strings, and nothing here is computed at
 * runtime. Every value is a string literal, so the compiler copies it into each class that
 * references it. Editing a value here therefore has no effect on callers that are already compiled
 * until they are rebuilt too. For the same reason these constants can serve as annotation
 * attribute values and as switch case labels.
 */
public class DgsConstants {

    /**
     * Root query type name. It is the same literal as QUERY.TYPE_NAME. The two are interchangeable
     * only while both literals stay equal, and changing one alone would make code using different
     * ones disagree on the root type.
     */
    public static final String QUERY_TYPE = "Query";

    /**
     * Field names of the input object GCFeedbackInput: category, content, contact, title and
     * images. The GraphQL specification matches input fields by exact, case-sensitive name, so a
     * client map keyed with these strings is accepted only while they match the schema.
     */
    public static class GCFEEDBACKINPUT {
        public static final String TYPE_NAME = "GCFeedbackInput";

        public static final String Category = "category";

        public static final String Content = "content";

        public static final String Contact = "contact";

        public static final String Title = "title";

        public static final String Images = "images";
    }

    /**
     * Field names of GCIdCard. The type name spells IdCard with a capital C, while the mutation
     * field MUTATION.CreateGCIdcard uses a lower-case c. GraphQL names are case-sensitive, so each
     * spelling must be copied exactly as it stands rather than normalised to one form.
     */
    public static class GCIDCARD {
        public static final String TYPE_NAME = "GCIdCard";

        public static final String IdCard = "idCard";

        public static final String RealName = "realName";
    }

    /**
     * Combined filter whose two keys are exactly the union of STRINGHASHFILTER (eq) and
     * STRINGREGEXPFILTER (regexp). Its TYPE_NAME joins the two type names with an underscore.
     * These constants carry no rule on whether both keys may be set together; the schema decides
     * that.
     */
    public static class STRINGHASHFILTER_STRINGREGEXPFILTER {
        public static final String TYPE_NAME = "StringHashFilter_StringRegExpFilter";

        public static final String Eq = "eq";

        public static final String Regexp = "regexp";
    }

    /**
     * Single equality key. STRINGEXACTFILTER below has the same eq and adds four ordering keys.
     */
    public static class STRINGHASHFILTER {
        public static final String TYPE_NAME = "StringHashFilter";

        public static final String Eq = "eq";
    }

    /**
     * Comparison filter with five keys: eq, le, ge, lt and gt. The same five literals recur in
     * DATETIMEFILTER, FLOATFILTER and INTFILTER. Taking the constant from the class of the type
     * actually being filtered keeps each use tied to its own type, even though the strings are
     * equal today.
     */
    public static class STRINGEXACTFILTER {
        public static final String TYPE_NAME = "StringExactFilter";

        public static final String Eq = "eq";

        public static final String Le = "le";

        public static final String Ge = "ge";

        public static final String Lt = "lt";

        public static final String Gt = "gt";
    }

    /**
     * Two full-text keys, alloftext and anyoftext. Each is its own field name, so choosing between
     * them means choosing the constant, not passing a flag. STRINGTERMFILTER follows the same
     * all/any pattern.
     */
    public static class STRINGFULLTEXTFILTER {
        public static final String TYPE_NAME = "StringFullTextFilter";

        public static final String Alloftext = "alloftext";

        public static final String Anyoftext = "anyoftext";
    }

    /**
     * Regex-only filter. Its single key is the same literal as
     * STRINGHASHFILTER_STRINGREGEXPFILTER.Regexp.
     */
    public static class STRINGREGEXPFILTER {
        public static final String TYPE_NAME = "StringRegExpFilter";

        public static final String Regexp = "regexp";
    }

    /**
     * Term filter keys allofterms and anyofterms. The values are fully lower-case, while the
     * constant names capitalise only the first letter, so Allofterms maps to allofterms.
     */
    public static class STRINGTERMFILTER {
        public static final String TYPE_NAME = "StringTermFilter";

        public static final String Allofterms = "allofterms";

        public static final String Anyofterms = "anyofterms";
    }

    /**
     * Same five comparison keys as the exact-string, float and int filters. Only key names are
     * held here; the format of the date-time value passed under each key is set by the schema, not
     * by these constants.
     */
    public static class DATETIMEFILTER {
        public static final String TYPE_NAME = "DateTimeFilter";

        public static final String Eq = "eq";

        public static final String Le = "le";

        public static final String Ge = "ge";

        public static final String Lt = "lt";

        public static final String Gt = "gt";
    }

    /**
     * Float comparison keys, identical strings to INTFILTER but bound to the FloatFilter type
     * name.
     */
    public static class FLOATFILTER {
        public static final String TYPE_NAME = "FloatFilter";

        public static final String Eq = "eq";

        public static final String Le = "le";

        public static final String Ge = "ge";

        public static final String Lt = "lt";

        public static final String Gt = "gt";
    }

    /**
     * Integer comparison keys. If a key is added to one numeric filter, the other filter classes
     * stay unchanged unless edited separately.
     */
    public static class INTFILTER {
        public static final String TYPE_NAME = "IntFilter";

        public static final String Eq = "eq";

        public static final String Le = "le";

        public static final String Ge = "ge";

        public static final String Lt = "lt";

        public static final String Gt = "gt";
    }

    /**
     * Key/value input pair. It has the same two field names as CUSTOMATTRIBUTE near the end of the
     * file. The two classes differ only in TYPE_NAME, which is what separates the input form from
     * the output form.
     */
    public static class CUSTOMATTRIBUTEINPUT {
        public static final String TYPE_NAME = "CustomAttributeInput";

        public static final String Key = "key";

        public static final String Value = "value";
    }

    /**
     * Six field names of GCClientUpdate: newVersionCode, newVersionName, url, md5, updateCategory
     * and descs. Version code and version name are two separate fields, so reading both takes both
     * constants.
     */
    public static class GCCLIENTUPDATE {
        public static final String TYPE_NAME = "GCClientUpdate";

        public static final String NewVersionCode = "newVersionCode";

        public static final String NewVersionName = "newVersionName";

        public static final String Url = "url";

        public static final String Md5 = "md5";

        public static final String UpdateCategory = "updateCategory";

        public static final String Descs = "descs";
    }

    /**
     * Holds level, ingots and coin. GCIDIOMSERVICE also has separate fields getGCUserLevel,
     * getGCUserIngots and getGCUserCoin. Code must take the constant from the class of the object
     * it actually selects on.
     */
    public static class GCIDIOMUSERINFO {
        public static final String TYPE_NAME = "GCIdiomUserInfo";

        public static final String Level = "level";

        public static final String Ingots = "ingots";

        public static final String Coin = "coin";
    }

    /**
     * Six transfer record fields. Five of them (amount, createTime, flowStatus, message,
     * showAmount) also form GCIDIOMTRANSFERRESULT and GCANSWERTRANSFERRESULT; this class adds
     * payPlatform. amount and showAmount are distinct fields, and nothing here relates one to the
     * other.
     */
    public static class GCTRANSFERRECORD {
        public static final String TYPE_NAME = "GCTransferRecord";

        public static final String Amount = "amount";

        public static final String ShowAmount = "showAmount";

        public static final String CreateTime = "createTime";

        public static final String FlowStatus = "flowStatus";

        public static final String Message = "message";

        public static final String PayPlatform = "payPlatform";
    }

    /**
     * Two fields, level and rewardType, read together per entry.
     */
    public static class GCIDIOMQUESTIONREDENVELOPEREWARDCONFIG {
        public static final String TYPE_NAME = "GCIdiomQuestionRedEnvelopeRewardConfig";

        public static final String Level = "level";

        public static final String RewardType = "rewardType";
    }

    /**
     * Arranged as current/total pairs for level, amount, ad count and cumulative login days, plus
     * enabled, rule and endTimestamp. Each half of a pair is a separate schema field, so showing
     * progress such as 3 of 10 needs both constants of that pair in the selection.
     */
    public static class GCIDIOMREDENVELOPETRANSFER {
        public static final String TYPE_NAME = "GCIdiomRedEnvelopeTransfer";

        public static final String Enabled = "enabled";

        public static final String Rule = "rule";

        public static final String CurrentLevel = "currentLevel";

        public static final String TotalLevel = "totalLevel";

        public static final String CurrentAmount = "currentAmount";

        public static final String TotalAmount = "totalAmount";

        public static final String CurrentAdCount = "currentAdCount";

        public static final String TotalAdCount = "totalAdCount";

        public static final String CurrentCumulativeLoginDays = "currentCumulativeLoginDays";

        public static final String TotalCumulativeLoginDays = "totalCumulativeLoginDays";

        public static final String EndTimestamp = "endTimestamp";
    }

    /**
     * Element-like type with eight fields, including id, amount, adCount, cumulativeLoginDays and
     * level. Names such as amount and level also appear in GCIDIOMINGOTSTRANSFER. The strings are
     * equal, but they belong to different types, so use the constant of the type being selected.
     */
    public static class GCIDIOMINGOTSTRANSFERITEM {
        public static final String TYPE_NAME = "GCIdiomIngotsTransferItem";

        public static final String Id = "id";

        public static final String Amount = "amount";

        public static final String AdCount = "adCount";

        public static final String CumulativeLoginDays = "cumulativeLoginDays";

        public static final String Message = "message";

        public static final String FlowStatus = "flowStatus";

        public static final String ShowAmount = "showAmount";

        public static final String Level = "level";
    }

    /**
     * Unlike GCIDIOMREDENVELOPETRANSFER, it has no total* fields. It exposes current values and a
     * datas field, and these constants do not record what type datas returns.
     */
    public static class GCIDIOMINGOTSTRANSFER {
        public static final String TYPE_NAME = "GCIdiomIngotsTransfer";

        public static final String Enabled = "enabled";

        public static final String Rule = "rule";

        public static final String CurrentLevel = "currentLevel";

        public static final String Amount = "amount";

        public static final String CurrentAdCount = "currentAdCount";

        public static final String CurrentCumulativeLoginDays = "currentCumulativeLoginDays";

        public static final String Datas = "datas";
    }

    /**
     * Nine field names. Besides the general enabled flag there are two per-channel enable flags, a
     * reward pool pair (rewardPoolTotalAmount and rewardPoolConsumeAmount) and showRewardPool.
     * totalCoin and estimateAmount are separate fields.
     */
    public static class GCIDIOMCOINTRANSFER {
        public static final String TYPE_NAME = "GCIdiomCoinTransfer";

        public static final String Enabled = "enabled";

        public static final String Rule = "rule";

        public static final String TotalCoin = "totalCoin";

        public static final String EstimateAmount = "estimateAmount";

        public static final String RewardPoolTotalAmount = "rewardPoolTotalAmount";

        public static final String RewardPoolConsumeAmount = "rewardPoolConsumeAmount";

        public static final String ShowRewardPool = "showRewardPool";

        public static final String EnabledWeChat = "enabledWeChat";

        public static final String EnabledAliPay = "enabledAliPay";
    }

    /**
     * Large set of app flags and contact fields. enabledCustomerService and enabledCS are two
     * different keys. The group field qqGroup sits beside welfareQQGroup, welfareQQGroupInfo and
     * enabledWelfareQQGroup. Each is its own schema field, so none of them should be treated as an
     * alias of another.
     */
    public static class GCIDIOMAPPCONFIG {
        public static final String TYPE_NAME = "GCIdiomAppConfig";

        public static final String Qq = "qq";

        public static final String Email = "email";

        public static final String EnabledShare = "enabledShare";

        public static final String EnabledFeedback = "enabledFeedback";

        public static final String CustomerServiceEmail = "customerServiceEmail";

        public static final String QqGroup = "qqGroup";

        public static final String EnabledCommercialize = "enabledCommercialize";

        public static final String EnabledRedEnvelope = "enabledRedEnvelope";

        public static final String EnabledIngots = "enabledIngots";

        public static final String EnabledCustomerService = "enabledCustomerService";

        public static final String EnabledLevelReward = "enabledLevelReward";

        public static final String EnabledCoin = "enabledCoin";

        /**
         * Value ends in upper-case CS. GCGAMESKINAPPCONFIG.EnabledCs has the value enabledCs, and
         * because names are case-sensitive the two constants are not interchangeable.
         */
        public static final String EnabledCS = "enabledCS";

        public static final String EnabledWelfareQQGroup = "enabledWelfareQQGroup";

        public static final String EnabledBubbleReward1 = "enabledBubbleReward1";

        public static final String EnabledBubbleReward2 = "enabledBubbleReward2";

        public static final String EnabledBarrage = "enabledBarrage";

        public static final String EnabledIngotsReward = "enabledIngotsReward";

        public static final String EnabledTreeReward = "enabledTreeReward";

        public static final String EnabledAnimalReward = "enabledAnimalReward";

        public static final String EnabledThawRedEnvelope = "enabledThawRedEnvelope";

        public static final String EnabledWelfareBox = "enabledWelfareBox";

        public static final String EnabledHeaderNotification = "enabledHeaderNotification";

        public static final String EnabledHouseReward = "enabledHouseReward";

        public static final String WelfareQQGroup = "welfareQQGroup";

        public static final String WelfareQQGroupInfo = "welfareQQGroupInfo";
    }

    /**
     * Same five field names as GCANSWERTRANSFERRESULT; only TYPE_NAME distinguishes the two result
     * types.
     */
    public static class GCIDIOMTRANSFERRESULT {
        public static final String TYPE_NAME = "GCIdiomTransferResult";

        public static final String Amount = "amount";

        public static final String CreateTime = "createTime";

        public static final String FlowStatus = "flowStatus";

        public static final String Message = "message";

        public static final String ShowAmount = "showAmount";
    }

    /**
     * Ten field names. id and uuid are separate fields. uuid is also the only argument name of
     * MUTATION.UpdateGCIdiomLevel, but that argument constant lives in its own class.
     */
    public static class GCIDIOMQUESTION {
        public static final String TYPE_NAME = "GCIdiomQuestion";

        public static final String Idiom = "idiom";

        public static final String Level = "level";

        public static final String Barrier = "barrier";

        public static final String Answer = "answer";

        public static final String WordReward = "wordReward";

        public static final String Uuid = "uuid";

        public static final String Word = "word";

        public static final String Id = "id";

        public static final String Posx = "posx";

        public static final String Posy = "posy";
    }

    /**
     * Pairs success with reward. GCANSWERUPDATELEVELRESULT pairs success with beforeTransfer
     * instead.
     */
    public static class GCUPDATEIDIOMLEVELRESULT {
        public static final String TYPE_NAME = "GCUpdateIdiomLevelResult";

        public static final String Success = "success";

        public static final String Reward = "reward";
    }

    /**
     * Besides name, the get* and is* entries are ordinary fields of this type, read the same way
     * as name. Only getGCTransferRecord has an argument-name class below. The type is reached by
     * name through QUERY.GetGCIdiomService, and its return types are not stored here.
     */
    public static class GCIDIOMSERVICE {
        public static final String TYPE_NAME = "GCIdiomService";

        public static final String Name = "name";

        public static final String GetGCIdiomAppConfig = "getGCIdiomAppConfig";

        public static final String GetGCUserIngots = "getGCUserIngots";

        public static final String GetGCUserCoin = "getGCUserCoin";

        public static final String GetGCUserLevel = "getGCUserLevel";

        public static final String GetGCTransferRecord = "getGCTransferRecord";

        public static final String GetGCIdiomQuestionRedEnvelopeRewardConfig = "getGCIdiomQuestionRedEnvelopeRewardConfig";

        public static final String GetGCIdiomUserInfo = "getGCIdiomUserInfo";

        public static final String GetGCIdiomRedEnvelopeTransfer = "getGCIdiomRedEnvelopeTransfer";

        public static final String GetGCIdiomIngotsTransfer = "getGCIdiomIngotsTransfer";

        public static final String GetGCIdiomCoinTransfer = "getGCIdiomCoinTransfer";

        public static final String GetNextGCIdiomQuestion = "getNextGCIdiomQuestion";

        public static final String GetGCIdiomRewardConfigInfo = "getGCIdiomRewardConfigInfo";

        public static final String GetGCIdiomNewUserReward = "getGCIdiomNewUserReward";

        public static final String IsSign = "isSign";

        public static final String IsReceiveNewUserReward = "isReceiveNewUserReward";

        public static final String GetGCUserRedEnvelope = "getGCUserRedEnvelope";

        /**
         * Argument names for getGCTransferRecord: first, type and offset. GraphQL matches
         * arguments by name, not by position, so the order of these constants has no effect on a
         * query.
         */
        public static class GETGCTRANSFERRECORD_INPUT_ARGUMENT {
            public static final String First = "first";

            public static final String Type = "type";

            public static final String Offset = "offset";
        }
    }

    /**
     * TYPE_NAME spells SKin with a capital K, as do GCGameSKinOfGame, GCGameSKinAppConfig and
     * GCGameSKinPostingOrders. GCGameSkinService and the V1 types use Skin. The upper-cased holder
     * class names hide this difference, so read the string value, not the holder name, when a type
     * name is needed.
     */
    public static class GCGAMESKINOFSKIN {
        public static final String TYPE_NAME = "GCGameSKinOfSkin";

        public static final String Id = "id";

        public static final String Name = "name";

        public static final String Image = "image";

        public static final String BuyPrice = "buyPrice";

        public static final String ExchangePrice = "exchangePrice";
    }

    /**
     * Two fields, name and image. GCGAMESKINOFGAMEV1 keeps both and adds cardSvga.
     */
    public static class GCGAMESKINOFGAME {
        public static final String TYPE_NAME = "GCGameSKinOfGame";

        public static final String Name = "name";

        public static final String Image = "image";
    }

    /**
     * Its field names mix both capitalisations, for example getGCGameSKinOfSkin next to
     * getGCGameSkinOfSkinV1. getCoin and getCoinV1 are listed as two separate fields.
     */
    public static class GCGAMESKINSERVICE {
        public static final String TYPE_NAME = "GCGameSkinService";

        public static final String GetGCGameSKinAppConfig = "getGCGameSKinAppConfig";

        public static final String GetPrestige = "getPrestige";

        public static final String GetCoinV1 = "getCoinV1";

        public static final String GetCoin = "getCoin";

        public static final String GetActivity = "getActivity";

        public static final String GetBanner = "getBanner";

        public static final String GetMarquee = "getMarquee";

        public static final String GetGCGameSKinOfGame = "getGCGameSKinOfGame";

        public static final String GetGCGameSKinOfSkin = "getGCGameSKinOfSkin";

        public static final String SearchGCGameSKinOfSkin = "searchGCGameSKinOfSkin";

        public static final String GetGCGameSKinPostingOrders = "getGCGameSKinPostingOrders";

        public static final String GetGCGameSKinUserAddCoinInfo = "getGCGameSKinUserAddCoinInfo";

        public static final String GetGCGameSkinNewUserReward = "getGCGameSkinNewUserReward";

        public static final String GetGCGameSkinMarketPraiseReward = "getGCGameSkinMarketPraiseReward";

        public static final String GetGCGameSkinRedemptionCodeInfo = "getGCGameSkinRedemptionCodeInfo";

        public static final String GetGCGameSkinDrawCardOfSkin = "getGCGameSkinDrawCardOfSkin";

        public static final String GetGCGameSkinDrawCardOfGame = "getGCGameSkinDrawCardOfGame";

        public static final String GetGCGameSkinOfGameV1 = "getGCGameSkinOfGameV1";

        public static final String GetGCGameSkinOfSkinV1 = "getGCGameSkinOfSkinV1";

        public static final String GetGCGameSkinRedemptionCodeOfGame = "getGCGameSkinRedemptionCodeOfGame";

        /**
         * The only argument of getPrestige is named date. How the date value is formatted is left
         * to the schema.
         */
        public static class GETPRESTIGE_INPUT_ARGUMENT {
            public static final String Date = "date";
        }

        /**
         * getGCGameSkinOfSkinV1 takes offset, game and first. The next class lists the same three
         * names for getGCGameSKinOfSkin, kept separate so one field's arguments can change without
         * touching the other's.
         */
        public static class GETGCGAMESKINOFSKINV1_INPUT_ARGUMENT {
            public static final String Offset = "offset";

            public static final String Game = "game";

            public static final String First = "first";
        }

        /**
         * The holder name GETGCGAMESKINOFSKIN corresponds to the field string getGCGameSKinOfSkin,
         * because upper-casing erases the K versus k difference.
         */
        public static class GETGCGAMESKINOFSKIN_INPUT_ARGUMENT {
            public static final String Offset = "offset";

            public static final String Game = "game";

            public static final String First = "first";
        }

        /**
         * game is the sole argument here, as it is for getGCGameSkinDrawCardOfSkin below.
         */
        public static class GETGCGAMESKINREDEMPTIONCODEINFO_INPUT_ARGUMENT {
            public static final String Game = "game";
        }

        /**
         * offset and first only, without the game argument that the skin list fields take.
         */
        public static class GETGCGAMESKINPOSTINGORDERS_INPUT_ARGUMENT {
            public static final String Offset = "offset";

            public static final String First = "first";
        }

        public static class GETGCGAMESKINDRAWCARDOFSKIN_INPUT_ARGUMENT {
            public static final String Game = "game";
        }

        /**
         * Search takes name in place of game, with the same offset and first as the list fields.
         */
        public static class SEARCHGCGAMESKINOFSKIN_INPUT_ARGUMENT {
            public static final String Offset = "offset";

            public static final String Name = "name";

            public static final String First = "first";
        }
    }

    /**
     * V1 game type. Its name uses Skin, unlike the older GCGameSKinOfGame, which lacks cardSvga.
     */
    public static class GCGAMESKINOFGAMEV1 {
        public static final String TYPE_NAME = "GCGameSkinOfGameV1";

        public static final String Name = "name";

        public static final String Image = "image";

        public static final String CardSvga = "cardSvga";
    }

    /**
     * Thirteen field names: three contact fields and ten enable flags covering the banner, common
     * problems, market praise, posting orders, sign and two auth options.
     */
    public static class GCGAMESKINAPPCONFIG {
        public static final String TYPE_NAME = "GCGameSKinAppConfig";

        public static final String Qq = "qq";

        public static final String Email = "email";

        public static final String QqGroup = "qqGroup";

        public static final String EnabledBanner = "enabledBanner";

        public static final String EnabledCommonProblem = "enabledCommonProblem";

        public static final String EnabledCs = "enabledCs";

        public static final String EnabledMarketPraise = "enabledMarketPraise";

        public static final String EnabledServerBanner = "enabledServerBanner";

        public static final String EnabledPostingOrders = "enabledPostingOrders";

        public static final String EnabledQQAuth = "enabledQQAuth";

        public static final String EnabledQQGroupWelfare = "enabledQQGroupWelfare";

        public static final String EnabledSign = "enabledSign";

        public static final String EnabledWeChatAuth = "enabledWeChatAuth";
    }

    /**
     * Two fields, datas and descs. GCGAMESKINREDEMPTIONCODE is a separate type with code, type and
     * name, but these constants do not link datas to it.
     */
    public static class GCGAMESKINREDEMPTIONCODEINFO {
        public static final String TYPE_NAME = "GCGameSkinRedemptionCodeInfo";

        public static final String Datas = "datas";

        public static final String Descs = "descs";
    }

    public static class GCGAMESKINREDEMPTIONCODE {
        public static final String TYPE_NAME = "GCGameSkinRedemptionCode";

        public static final String Code = "code";

        public static final String Type = "type";

        public static final String Name = "name";
    }

    /**
     * V1 skin fields add coinAmount beside buyPrice. GCGAMESKINOFSKIN instead has buyPrice and
     * exchangePrice.
     */
    public static class GCGAMESKINOFSKINV1 {
        public static final String TYPE_NAME = "GCGameSkinOfSkinV1";

        public static final String Id = "id";

        public static final String Name = "name";

        public static final String Image = "image";

        public static final String CoinAmount = "coinAmount";

        public static final String BuyPrice = "buyPrice";
    }

    /**
     * Draw card skin fields. id and cardId are separate fields, as are image and cardQuality.
     */
    public static class GCGAMESKINDRAWCARDOFSKIN {
        public static final String TYPE_NAME = "GCGameSkinDrawCardOfSkin";

        public static final String Id = "id";

        public static final String Image = "image";

        public static final String CardId = "cardId";

        public static final String CardQuality = "cardQuality";
    }

    /**
     * Ranking row fields, including position and onLine. The value onLine keeps its capital L.
     */
    public static class GCGAMESKINRANKINGITEM {
        public static final String TYPE_NAME = "GCGameSkinRankingItem";

        public static final String Id = "id";

        public static final String Avatar = "avatar";

        public static final String Name = "name";

        public static final String Count = "count";

        public static final String Position = "position";

        public static final String OnLine = "onLine";
    }

    /**
     * Ranking container. datas and myData are separate fields, and useExecTimes and totalExecTimes
     * are separate counters.
     */
    public static class GCGAMESKINRANKING {
        public static final String TYPE_NAME = "GCGameSkinRanking";

        public static final String Image = "image";

        public static final String Datas = "datas";

        public static final String UseExecTimes = "useExecTimes";

        public static final String Id = "id";

        public static final String MyData = "myData";

        public static final String CountDownTime = "countDownTime";

        public static final String TotalExecTimes = "totalExecTimes";
    }

    /**
     * Posting order fields. The value of Nickanem is nickanem, unlike nickname in the account-info
     * types. Field names match exactly, so the string must stay as written to select this field.
     */
    public static class GCGAMESKINPOSTINGORDERS {
        public static final String TYPE_NAME = "GCGameSKinPostingOrders";

        public static final String Content = "content";

        public static final String DateTime = "dateTime";

        public static final String Images = "images";

        public static final String Nickanem = "nickanem";

        public static final String Avatar = "avatar";

        public static final String Title = "title";
    }

    /**
     * maxTimes and useTimes are two separate fields of one object.
     */
    public static class GCGAMESKINUSERADDCOININFO {
        public static final String TYPE_NAME = "GCGameSkinUserAddCoinInfo";

        public static final String MaxTimes = "maxTimes";

        public static final String UseTimes = "useTimes";
    }

    /**
     * Holds both defaultAdUnitId and adUnitId, as GCREWARDCONFIGINFO does. execIntervalSecond
     * carries its unit, seconds, in the name, while dayMaxTimes and dayTimes are per-day fields.
     */
    public static class GCACTIONCONFIGINFO {
        public static final String TYPE_NAME = "GCActionConfigInfo";

        public static final String AdPlatform = "adPlatform";

        public static final String AdType = "adType";

        public static final String Name = "name";

        public static final String Type = "type";

        public static final String ExecIntervalSecond = "execIntervalSecond";

        public static final String DayMaxTimes = "dayMaxTimes";

        public static final String DayTimes = "dayTimes";

        public static final String DefaultAdUnitId = "defaultAdUnitId";

        public static final String AdUnitId = "adUnitId";
    }

    /**
     * rewardValue sits alongside maxRewardValue and minRewardValue. GCREWARDRESULT keeps only
     * rewardType and rewardValue.
     */
    public static class GCREWARDCONTENT {
        public static final String TYPE_NAME = "GCRewardContent";

        public static final String RewardValue = "rewardValue";

        public static final String MaxRewardValue = "maxRewardValue";

        public static final String MinRewardValue = "minRewardValue";

        public static final String RewardType = "rewardType";
    }

    /**
     * Thirteen field names. Interval and timestamp fields are separate (rewardIntervalSecond and
     * latestRewardTimestamp), as are dayMaxRewardTimes and dayRewardTimes. The value unLockLevel
     * keeps its capital L.
     */
    public static class GCREWARDCONFIGINFO {
        public static final String TYPE_NAME = "GCRewardConfigInfo";

        public static final String AdPlatform = "adPlatform";

        public static final String AdType = "adType";

        public static final String Target = "target";

        public static final String DefaultAdUnitId = "defaultAdUnitId";

        public static final String AdUnitId = "adUnitId";

        public static final String DayMaxRewardTimes = "dayMaxRewardTimes";

        public static final String RewardIntervalSecond = "rewardIntervalSecond";

        public static final String LatestRewardTimestamp = "latestRewardTimestamp";

        public static final String Reward = "reward";

        public static final String DayRewardTimes = "dayRewardTimes";

        public static final String UnLockLevel = "unLockLevel";

        public static final String Enabled = "enabled";

        public static final String EnabledFlowAdUnit = "enabledFlowAdUnit";
    }

    /**
     * Four fields. enabled and isReward are separate booleans by name, and reward and content are
     * read alongside them.
     */
    public static class GCMARKETPRAISEREWARD {
        public static final String TYPE_NAME = "GCMarketPraiseReward";

        public static final String Reward = "reward";

        public static final String Content = "content";

        public static final String Enabled = "enabled";

        public static final String IsReward = "isReward";
    }

    /**
     * Two fields, key and qqGroup. GCIDIOMAPPCONFIG.WelfareQQGroupInfo is a field name whose type
     * these constants do not record.
     */
    public static class GCQQGROUPINFO {
        public static final String TYPE_NAME = "GCQQGroupInfo";

        public static final String Key = "key";

        public static final String QqGroup = "qqGroup";
    }

    /**
     * Common problem entries with content and title.
     */
    public static class GCAPPCOMMONPROBLEM {
        public static final String TYPE_NAME = "GCAPPCommonProblem";

        public static final String Content = "content";

        public static final String Title = "title";
    }

    /**
     * Two-field result using the same names as the first and fourth fields of GCREWARDCONTENT.
     */
    public static class GCREWARDRESULT {
        public static final String TYPE_NAME = "GCRewardResult";

        public static final String RewardType = "rewardType";

        public static final String RewardValue = "rewardValue";
    }

    /**
     * Per-format counters: native, interstitial, interstitial full, rewarded video and full-screen
     * video. GCUSERADSTRATEGY has the five matching max-prefixed fields, so nativeTimes pairs with
     * maxNativeTimes, and so on, and both types carry adPlatform.
     */
    public static class GCUSERADINFO {
        public static final String TYPE_NAME = "GCUserAdInfo";

        public static final String AdPlatform = "adPlatform";

        public static final String NativeTimes = "nativeTimes";

        public static final String InterstitialTimes = "interstitialTimes";

        public static final String InterstitialFullTimes = "interstitialFullTimes";

        public static final String RewardedVideoTimes = "rewardedVideoTimes";

        public static final String FullScreenVideoTimes = "fullScreenVideoTimes";
    }

    /**
     * Two generic fields, code and data.
     */
    public static class GCUSERSTRATEGY {
        public static final String TYPE_NAME = "GCUserStrategy";

        public static final String Code = "code";

        public static final String Data = "data";
    }

    /**
     * Thirteen mutation field names. Eight argument-name classes follow. Fields without one, such
     * as createGCIdiomNewUserReward, have no argument constants in this file.
     */
    public static class MUTATION {
        public static final String TYPE_NAME = "Mutation";

        public static final String CreateGCFeedback = "createGCFeedback";

        public static final String CreateGCIdcard = "createGCIdcard";

        public static final String CreateGCIdiomRedEnvelopeTransfer = "createGCIdiomRedEnvelopeTransfer";

        public static final String CreateGCIdiomIngotsTransfer = "createGCIdiomIngotsTransfer";

        public static final String CreateGCIdiomCoinTransfer = "createGCIdiomCoinTransfer";

        public static final String UpdateGCIdiomLevel = "updateGCIdiomLevel";

        public static final String ReceiveGCAnswerNewUserReward = "receiveGCAnswerNewUserReward";

        public static final String UpdateGCAnswerLevel = "updateGCAnswerLevel";

        public static final String CreateGCIdiomNewUserReward = "createGCIdiomNewUserReward";

        public static final String CreateGCIdiomLogOut = "createGCIdiomLogOut";

        public static final String CreateGCAnswerTransfer = "createGCAnswerTransfer";

        public static final String CreateGCGameSkinNewUserReward = "createGCGameSkinNewUserReward";

        public static final String CreateGCGameSkinMarketPraiseReward = "createGCGameSkinMarketPraiseReward";

        /**
         * The four transfer mutations (red envelope, ingots, coin and answer) each take the same
         * two argument names, data and key. Each set sits in its own holder class.
         */
        public static class CREATEGCIDIOMREDENVELOPETRANSFER_INPUT_ARGUMENT {
            public static final String Data = "data";

            public static final String Key = "key";
        }

        public static class CREATEGCIDIOMINGOTSTRANSFER_INPUT_ARGUMENT {
            public static final String Data = "data";

            public static final String Key = "key";
        }

        public static class CREATEGCIDIOMCOINTRANSFER_INPUT_ARGUMENT {
            public static final String Data = "data";

            public static final String Key = "key";
        }

        /**
         * Single argument uuid, the same string as GCIDIOMQUESTION.Uuid.
         */
        public static class UPDATEGCIDIOMLEVEL_INPUT_ARGUMENT {
            public static final String Uuid = "uuid";
        }

        public static class CREATEGCANSWERTRANSFER_INPUT_ARGUMENT {
            public static final String Data = "data";

            public static final String Key = "key";
        }

        /**
         * Single argument level, the same string as GCANSWERUSERINFO.Level.
         */
        public static class UPDATEGCANSWERLEVEL_INPUT_ARGUMENT {
            public static final String Level = "level";
        }

        /**
         * createGCFeedback and createGCIdcard each take one argument named input. These constants
         * do not record its type.
         */
        public static class CREATEGCFEEDBACK_INPUT_ARGUMENT {
            public static final String Input = "input";
        }

        public static class CREATEGCIDCARD_INPUT_ARGUMENT {
            public static final String Input = "input";
        }
    }

    /**
     * Holds name and getGCViewer; GCVIEWER below lists the fields reachable from it by name.
     */
    public static class GCUSERSERVICE {
        public static final String TYPE_NAME = "GCUserService";

        public static final String Name = "name";

        public static final String GetGCViewer = "getGCViewer";
    }

    /**
     * GCQQINFO, GCWECHATINFO and GCALIPAYINFO share the same three field names: openid, nickname
     * and avatar. Only TYPE_NAME tells them apart.
     */
    public static class GCQQINFO {
        public static final String TYPE_NAME = "GCQQInfo";

        public static final String Openid = "openid";

        public static final String Nickname = "nickname";

        public static final String Avatar = "avatar";
    }

    public static class GCWECHATINFO {
        public static final String TYPE_NAME = "GCWeChatInfo";

        public static final String Openid = "openid";

        public static final String Nickname = "nickname";

        public static final String Avatar = "avatar";
    }

    /**
     * Mixes plain fields (userId, appStoreReview, ban, nickname, avatar, attributionPlatform,
     * isRealName) with get* fields that reach account-info, ad info and ad strategy types. Both
     * kinds are listed the same way. The V1 variants are separate fields.
     */
    public static class GCVIEWER {
        public static final String TYPE_NAME = "GCViewer";

        public static final String UserId = "userId";

        public static final String AppStoreReview = "appStoreReview";

        public static final String Ban = "ban";

        public static final String Nickname = "nickname";

        public static final String Avatar = "avatar";

        public static final String GetGCQQInfo = "getGCQQInfo";

        public static final String GetGCAliPayInfo = "getGCAliPayInfo";

        public static final String GetGCWeChatInfo = "getGCWeChatInfo";

        public static final String GetGCUserAdInfo = "getGCUserAdInfo";

        public static final String GetGCUserAdStrategy = "getGCUserAdStrategy";

        public static final String GetGCUserAdStrategyV1 = "getGCUserAdStrategyV1";

        public static final String GetGCUserAdInfoV1 = "getGCUserAdInfoV1";

        public static final String AttributionPlatform = "attributionPlatform";

        public static final String IsRealName = "isRealName";
    }

    /**
     * Max-count fields paired by name with GCUSERADINFO's counters, plus adPlatform.
     */
    public static class GCUSERADSTRATEGY {
        public static final String TYPE_NAME = "GCUserAdStrategy";

        public static final String AdPlatform = "adPlatform";

        public static final String MaxNativeTimes = "maxNativeTimes";

        public static final String MaxInterstitialTimes = "maxInterstitialTimes";

        public static final String MaxInterstitialFullTimes = "maxInterstitialFullTimes";

        public static final String MaxRewardedVideoTimes = "maxRewardedVideoTimes";

        public static final String MaxFullScreenVideoTimes = "maxFullScreenVideoTimes";
    }

    public static class GCALIPAYINFO {
        public static final String TYPE_NAME = "GCAliPayInfo";

        public static final String Openid = "openid";

        public static final String Nickname = "nickname";

        public static final String Avatar = "avatar";
    }

    /**
     * The three tracking configs share enabledTrack and disabledCategorys, spelled as the field
     * name stands. Only GCEVENTTRACKCONFIG adds httpUrls.
     */
    public static class GCRANGERSAPPLOGTRACKCONFIG {
        public static final String TYPE_NAME = "GCRangersAppLogTrackConfig";

        public static final String EnabledTrack = "enabledTrack";

        public static final String DisabledCategorys = "disabledCategorys";
    }

    public static class GCUMENGTRACKCONFIG {
        public static final String TYPE_NAME = "GCUmengTrackConfig";

        public static final String EnabledTrack = "enabledTrack";

        public static final String DisabledCategorys = "disabledCategorys";
    }

    public static class GCEVENTTRACKCONFIG {
        public static final String TYPE_NAME = "GCEventTrackConfig";

        public static final String EnabledTrack = "enabledTrack";

        public static final String HttpUrls = "httpUrls";

        public static final String DisabledCategorys = "disabledCategorys";
    }

    /**
     * Each of its six field names reads like one of the config types in this file, for example
     * adConfig and GCADCONFIG. The field's actual type is not recorded by these constants.
     */
    public static class GCAUTHCLIENTCONFIG {
        public static final String TYPE_NAME = "GCAuthClientConfig";

        public static final String AdConfig = "adConfig";

        public static final String GromoreAdConfig = "gromoreAdConfig";

        public static final String UmengTrackConfig = "umengTrackConfig";

        public static final String EventTrackConfig = "eventTrackConfig";

        public static final String WechatConfig = "wechatConfig";

        public static final String RangersAppLogTrackConfig = "rangersAppLogTrackConfig";
    }

    /**
     * intervalsTimes and intervalsTime are two distinct fields that differ by a trailing s. Take
     * the constant rather than retyping the string.
     */
    public static class GCACTIONADCONFIGTRIGGERINGCONDITIONSCONFIG {
        public static final String TYPE_NAME = "GCActionAdConfigTriggeringConditionsConfig";

        public static final String ReachedTimes = "reachedTimes";

        public static final String IntervalsTimes = "intervalsTimes";

        public static final String Type = "type";

        public static final String InstallBecomeEffectiveTime = "installBecomeEffectiveTime";

        public static final String IntervalsTime = "intervalsTime";

        public static final String Name = "name";
    }

    /**
     * Most ad formats have an enabledAd* flag, an *Intervals field, an enabledAdPreloading* flag
     * and a *PreloadingIntervals field. Banner and draw have only the enable and preloading flags.
     * Splash has a hot-start flag and a preloading interval but no per-format preloading flag.
     */
    public static class GCADCONFIG {
        public static final String TYPE_NAME = "GCAdConfig";

        public static final String EnabledAdNative = "enabledAdNative";

        public static final String AdNativeIntervals = "adNativeIntervals";

        public static final String ShowNativeAdBackground = "showNativeAdBackground";

        public static final String ShowNativeAdClose = "showNativeAdClose";

        public static final String EnabledAdBanner = "enabledAdBanner";

        public static final String AdInterstitialIntervals = "adInterstitialIntervals";

        public static final String EnabledAdDraw = "enabledAdDraw";

        public static final String EnabledAdInterstitial = "enabledAdInterstitial";

        public static final String EnabledAdSplash = "enabledAdSplash";

        public static final String EnabledAdSplashHot = "enabledAdSplashHot";

        public static final String AdSplashIntervals = "adSplashIntervals";

        public static final String EnabledAdFullScreenVideo = "enabledAdFullScreenVideo";

        public static final String AdFullScreenVideoIntervals = "adFullScreenVideoIntervals";

        public static final String EnabledAd = "enabledAd";

        public static final String EnabledAdPreloading = "enabledAdPreloading";

        public static final String EnabledAdRewardedVideo = "enabledAdRewardedVideo";

        public static final String AdRewardedVideoIntervals = "adRewardedVideoIntervals";

        public static final String EnabledAdInterstitialFull = "enabledAdInterstitialFull";

        public static final String AdInterstitialFullIntervals = "adInterstitialFullIntervals";

        public static final String EnabledAdPreloadingNative = "enabledAdPreloadingNative";

        public static final String EnabledAdPreloadingBanner = "enabledAdPreloadingBanner";

        public static final String EnabledAdPreloadingDraw = "enabledAdPreloadingDraw";

        public static final String EnabledAdPreloadingRewardedVideo = "enabledAdPreloadingRewardedVideo";

        public static final String EnabledAdPreloadingInterstitial = "enabledAdPreloadingInterstitial";

        public static final String EnabledAdPreloadingInterstitialFull = "enabledAdPreloadingInterstitialFull";

        public static final String EnabledAdPreloadingFullScreenVideo = "enabledAdPreloadingFullScreenVideo";

        public static final String EnabledFlowAdUnit = "enabledFlowAdUnit";

        public static final String EnabledServerFlowAdUnit = "enabledServerFlowAdUnit";

        public static final String EnabledFirstStartSplash = "enabledFirstStartSplash";

        public static final String AdNativePreloadingIntervals = "adNativePreloadingIntervals";

        public static final String AdInterstitialPreloadingIntervals = "adInterstitialPreloadingIntervals";

        public static final String AdInterstitialFullPreloadingIntervals = "adInterstitialFullPreloadingIntervals";

        public static final String AdFullScreenVideoPreloadingIntervals = "adFullScreenVideoPreloadingIntervals";

        public static final String AdRewardedVideoPreloadingIntervals = "adRewardedVideoPreloadingIntervals";

        public static final String AdSplashPreloadingIntervals = "adSplashPreloadingIntervals";
    }

    /**
     * Two field names, appSecret and appId. The class stores these names only, not any values.
     */
    public static class GCCLIENTWECHATAPPCONFIG {
        public static final String TYPE_NAME = "GCClientWeChatAppConfig";

        public static final String AppSecret = "appSecret";

        public static final String AppId = "appId";
    }

    /**
     * Three field names, also the name of a field on GCGROMOREADCONFIG.
     */
    public static class GCSPLASHLOCALADUNIT {
        public static final String TYPE_NAME = "GCSplashLocalAdUnit";

        public static final String AdPlatform = "adPlatform";

        public static final String AdUnitId = "adUnitId";

        public static final String AppId = "appId";
    }

    /**
     * Hot-start and cold-start splash unit ids are separate fields next to defaultSplashAdUnitId.
     * defaultInterstitialFull has no AdUnitId suffix, unlike its neighbours, so use the constant
     * as it stands.
     */
    public static class GCGROMOREADCONFIG {
        public static final String TYPE_NAME = "GCGromoreAdConfig";

        public static final String Id = "id";

        public static final String AppId = "appId";

        public static final String DefaultSplashAdUnitId = "defaultSplashAdUnitId";

        public static final String DefaultInterstitialFull = "defaultInterstitialFull";

        public static final String DefaultRewardedVideoAdUnitId = "defaultRewardedVideoAdUnitId";

        public static final String DefaultNativeAdUnitId = "defaultNativeAdUnitId";

        public static final String AllowShowNotify = "allowShowNotify";

        public static final String HotStartAdSplashAdUnitId = "hotStartAdSplashAdUnitId";

        public static final String AllowShowPageWhenScreenLock = "allowShowPageWhenScreenLock";

        public static final String IsShakeValue = "isShakeValue";

        public static final String PersonalTypeValue = "personalTypeValue";

        public static final String ColdStartAdSplashAdUnitId = "coldStartAdSplashAdUnitId";

        public static final String PreloadingAdUnitInfo = "preloadingAdUnitInfo";

        public static final String SplashLocalAdUnit = "splashLocalAdUnit";

        public static final String UserValueGroup = "userValueGroup";
    }

    public static class GCPRELOADINGADUNITINFO {
        public static final String TYPE_NAME = "GCPreloadingAdUnitInfo";

        public static final String AdType = "adType";

        public static final String AdUnitId = "adUnitId";
    }

    /**
     * Five safetyCheck* field names sit beside enabledSafetyCheck, showUnsafeUi and unsafeMessage.
     * appStoreReview also appears on GCVIEWER as a separate field of another type.
     */
    public static class GCCOMMONCLIENTCONFIG {
        public static final String TYPE_NAME = "GCCommonClientConfig";

        public static final String PrivacyPolicy = "privacyPolicy";

        public static final String BeforeRequestPermission = "beforeRequestPermission";

        public static final String BeforeRequestWeChatLogin = "beforeRequestWeChatLogin";

        public static final String UserAgreement = "userAgreement";

        public static final String LogoutAgreement = "logoutAgreement";

        public static final String AppStoreReview = "appStoreReview";

        public static final String ApiEncryption = "apiEncryption";

        public static final String EnabledYD = "enabledYD";

        public static final String EnabledSafetyCheck = "enabledSafetyCheck";

        public static final String SafetyCheckUsbEnabled = "safetyCheckUsbEnabled";

        public static final String SafetyCheckDebugMode = "safetyCheckDebugMode";

        public static final String SafetyCheckAccessibilityEnabled = "safetyCheckAccessibilityEnabled";

        public static final String SafetyCheckEmulator = "safetyCheckEmulator";

        public static final String SafetyCheckRoot = "safetyCheckRoot";

        public static final String ShowUnsafeUi = "showUnsafeUi";

        public static final String UnsafeMessage = "unsafeMessage";

        public static final String EnabledPermission = "enabledPermission";

        public static final String Permission = "permission";
    }

    public static class GCADUNITTIMELIMITTIMESSTRATEGY {
        public static final String TYPE_NAME = "GCAdUnitTimeLimitTimesStrategy";

        public static final String Times = "times";

        public static final String TimeSecond = "timeSecond";
    }

    /**
     * disabledGCAdUnitTimeLimitTimesStrategy is a field whose name contains the type name
     * GCAdUnitTimeLimitTimesStrategy above. The bounds are enabledEcpmMin and enabledEcpmMax.
     */
    public static class GCADUNITSTRATEGY {
        public static final String TYPE_NAME = "GCAdUnitStrategy";

        public static final String ToDayShowTimes = "toDayShowTimes";

        public static final String ToDayClickTimes = "toDayClickTimes";

        public static final String AdUnitId = "adUnitId";

        public static final String AdPlatform = "adPlatform";

        public static final String DisabledContinuousTimes = "disabledContinuousTimes";

        public static final String EnabledEcpmMin = "enabledEcpmMin";

        public static final String EnabledEcpmMax = "enabledEcpmMax";

        public static final String DisabledGCAdUnitTimeLimitTimesStrategy = "disabledGCAdUnitTimeLimitTimesStrategy";

        public static final String ToDayMaxShowTimesLimit = "toDayMaxShowTimesLimit";
    }

    public static class GCADUNITFLOW {
        public static final String TYPE_NAME = "GCAdUnitFlow";

        public static final String AdPlatform = "adPlatform";

        public static final String AdType = "adType";

        public static final String AdUnitId = "adUnitId";

        public static final String MaxEcpm = "maxEcpm";

        public static final String MinEcpm = "minEcpm";
    }

    /**
     * Four fields: startLevel, endLevel, ratio and level.
     */
    public static class GCANSWERTRANSFERRATIO {
        public static final String TYPE_NAME = "GCAnswerTransferRatio";

        public static final String StartLevel = "startLevel";

        public static final String EndLevel = "endLevel";

        public static final String Ratio = "ratio";

        public static final String Level = "level";
    }

    /**
     * ratio and ratios are separate fields; selecting one does not return the other.
     */
    public static class GCANSWERTRANSFER {
        public static final String TYPE_NAME = "GCAnswerTransfer";

        public static final String Amount = "amount";

        public static final String Descs = "descs";

        public static final String Level = "level";

        public static final String Ratio = "ratio";

        public static final String Ratios = "ratios";
    }

    public static class GCANSWERUSERINFO {
        public static final String TYPE_NAME = "GCAnswerUserInfo";

        public static final String Level = "level";

        public static final String Ratio = "ratio";

        public static final String Amount = "amount";
    }

    /**
     * Pairs success with beforeTransfer.
     */
    public static class GCANSWERUPDATELEVELRESULT {
        public static final String TYPE_NAME = "GCAnswerUpdateLevelResult";

        public static final String Success = "success";

        public static final String BeforeTransfer = "beforeTransfer";
    }

    public static class GCANSWERTRANSFERRESULT {
        public static final String TYPE_NAME = "GCAnswerTransferResult";

        public static final String Amount = "amount";

        public static final String CreateTime = "createTime";

        public static final String FlowStatus = "flowStatus";

        public static final String Message = "message";

        public static final String ShowAmount = "showAmount";
    }

    /**
     * Holds name and three answer fields. IsReceiveGCAnswerNewUserReward has no argument class.
     */
    public static class GCANSWERSERVICE {
        public static final String TYPE_NAME = "GCAnswerService";

        public static final String Name = "name";

        public static final String GetGCAnswerTransfer = "getGCAnswerTransfer";

        public static final String GetGCAnswerUserInfo = "getGCAnswerUserInfo";

        public static final String IsReceiveGCAnswerNewUserReward = "isReceiveGCAnswerNewUserReward";
    }

    /**
     * Output counterpart of CUSTOMATTRIBUTEINPUT with the same key and value names.
     */
    public static class CUSTOMATTRIBUTE {
        public static final String TYPE_NAME = "CustomAttribute";

        public static final String Key = "key";

        public static final String Value = "value";
    }

    /**
     * Four root fields, each ending in the name of a service type above. GraphQL queries start
     * from these root fields. TYPE_NAME repeats QUERY_TYPE.
     */
    public static class QUERY {
        public static final String TYPE_NAME = "Query";

        public static final String GetGCIdiomService = "getGCIdiomService";

        public static final String GetGCAnswerService = "getGCAnswerService";

        public static final String GetGCGameSkinService = "getGCGameSkinService";

        public static final String GetGCUserService = "getGCUserService";
    }
}
