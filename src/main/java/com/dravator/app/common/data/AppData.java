/*
 * Holds app-wide game state behind a lazily created singleton, mostly as thin getters and setters
 * over keys in CommonData's persistent store, each with its own default when the key is absent.
 * Some values live only in memory: the server config, the question reward map and the level table.
 * The answer user info is also written to the store as JSON and reloaded when needed. Coin changes
 * flow from addCoin into setTextViewCoin, which pushes the new value into registered TextViews,
 * while setCoin instead refreshes the notification. Flags derived from the config read the
 * in-memory GCIdiomAppConfig and return false whenever it is unset or a read throws.
 */
package com.dravator.app.common.data;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.dravator.app.graphql.gen.types.GCAnswerUserInfo;
import com.dravator.app.graphql.gen.types.GCIdiomAppConfig;
import com.dravator.app.utils.AnswerAmountUtils;
import com.dravator.app.utils.DF;
import com.dravator.common.utils.DateUtils;
import com.dravator.app.utils.NotifiUtil;
import com.dravator.app.utils.TextViewUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.Md5Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppData {
    /**
     * Created on the first call to get() and reused for the life of the process.
     */
    private static volatile AppData instance;

    /**
     * Public and settable with no checks, so it stays null until setContext is called; nothing in
     * this class reads it.
     */
    public Context context;
    /**
     * Views updated by setTextViewCoin. The list type lets views be registered from other code
     * while an iteration is running without a ConcurrentModificationException.
     */
    List<TextView> _ListTextViewCoins = new CopyOnWriteArrayList();
    List<TextView> _ListTextViewAmounts = new CopyOnWriteArrayList<TextView>();
    /**
     * Filled by addTextViewAmount and written by setTextViewRedEnvelope.
     */
    List<TextView> _ListTextViewRedEnvelopes = new CopyOnWriteArrayList<TextView>();
    /**
     * In-memory copy of the answer user info; getGCAnswerUserInfo refills it from the stored JSON
     * when it is null.
     */
    private GCAnswerUserInfo _GCAnswerUserInfo;
    /**
     * Kept only in memory, so it is null after a restart until setGCV6IdiomAppConfig runs again;
     * the config-driven flags below rely on their catch blocks to return false in that case.
     */
    private GCIdiomAppConfig _GCIdiomAppConfig;
    /**
     * Final, so its contents are replaced in place by setGameIdiomQuestionWordReward and never
     * swapped for a new map.
     */
    private final Map<Integer, String> gameIdiomQuestionWordReward = new HashMap<Integer, String>();


    /**
     * The method is synchronized on the class, so the null check and creation happen under one
     * lock and only one instance is ever built.
     */
    public static synchronized AppData get() {
        if (instance == null) {
            synchronized (AppData.class) {
                instance = new AppData();
            }
        }
        return instance;
    }

    public void setContext(Context  context){
        this.context = context;
    }

    public Context getContext(){
        return context;
    }

    /**
     * 当前成语等级
     * @return 成语等级
     */
    public int getIdiomLevel() {
        return CommonData.get().getInt("idiom_level");
    }

    /**
     * 设置当前成语等级
     * @param idiomLevel 成语等级
     */
    public void setIdiomLevel(int idiomLevel) {
        CommonData.get().putInt("idiom_level", idiomLevel);
    }

    /**
     * 检查成语数据是否导入
     * @return 检查结果
     */
    public boolean getIdiomDataInit() {
        return CommonData.get().getBoolean("idiom_data_init");
    }

    /**
     * 设置成语数据是否导入
     * @param idiomDataInit 是否已导入
     */
    public void setIdiomDataInit(boolean idiomDataInit) {
        CommonData.get().putBoolean("idiom_data_init", idiomDataInit);
    }

    /**
     * 金币
     * @return 金币数量
     */
    public int getCoin() {
        return CommonData.get().getInt("game_coin");
    }

    /**
     * 设置金币
     * @param coin 金币数量
     */
    public void setCoin(int coin) {
        CommonData.get().putInt("game_coin", coin);
        // Only setCoin refreshes the notification; addCoin writes the same key without this call
        // and updates the registered views instead.
        NotifiUtil.getInstance().updataNotifi();
    }

    /**
     * 增加金币
     */
    public void addCoin(int coin){
        // Reads the stored total, adds the delta and writes it back, then passes the new total as
        // a string to the views. Example: stored 50 and coin 20 stores 70 and shows "70".
        CommonData.get().putInt("game_coin", getCoin() + coin);
        setTextViewCoin(String.valueOf(getCoin()));
    }

    /**
     * 注册显示金币的控件
     */
    public void addTextViewCoin(TextView view){
        _ListTextViewCoins.add(view);
        // Re-stores the current coin value only to trigger the notification refresh in setCoin;
        // the new view's text changes on the next setTextViewCoin call.
        setCoin(getCoin());
    }

    /**
     * 更新显示金币的控件
     */
    public void setTextViewCoin(String coin){
        // Each view's current text must parse as an integer, because it is the start value handed
        // to TextViewUtils.setValue together with the new value. A parse failure stops the
        // remaining coin views, but the amount loop below still runs because it has its own try.
        try {
            Iterator<TextView> it = _ListTextViewCoins.iterator();
            while (it.hasNext()) {
                TextView textView = it.next();
                if (textView == null) {
                    it.remove();
                    continue;
                }

                TextViewUtils.setValue(textView, Integer.valueOf(textView.getText().toString()), Integer.valueOf(coin));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The amount views get the same coin total converted to a decimal amount, with their
        // current text parsed as a float for the start value.
        try{
            Iterator<TextView> it = _ListTextViewAmounts.iterator();
            while (it.hasNext()) {
                TextView textView = it.next();
                if (textView == null) {
                    it.remove();
                    continue;
                }
                // The first division is integer division and the float conversion only happens
                // after it. Example: coin "12345" gives 12345 / 100 = 123, then 123.0 / 100 =
                // 1.23, which DF.F_2 formats.
                String amount = DF.F_2.format( Integer.valueOf(coin) / 100 * 1.0f / 100);
                TextViewUtils.setValue(textView, Float.valueOf(textView.getText().toString()), Float.valueOf(amount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新用户奖励
     */
    public boolean getNewUserReward(){
        return CommonData.get().getBoolean("__new_user__reward");
    }

    /**
     * 新用户奖励
     */
    public void setNewUserReward(boolean isReward){
        CommonData.get().putBoolean("__new_user__reward",isReward);
    }

    /**
     * 是否显示过好评弹框
     */
    public boolean isReViewDialog(){
        return CommonData.get().getBoolean("re_view_dialog_show");
    }
    /**
     * 设置显示好评
     * @param isReViewDialog 是否显示过
     */
    public void setReViewDialog(boolean isReViewDialog){
        CommonData.get().putBoolean("re_view_dialog_show", isReViewDialog);
    }

    public void setStoreRelease(Boolean storeRelease) {
        // The store key includes the upper-cased device manufacturer, so this flag is kept
        // separately for each brand, and getStoreRelease must build the same key to read it.
        String deviceBrand = Build.MANUFACTURER.toUpperCase();
        CommonData.get().putBoolean("Store_Release_" + deviceBrand, storeRelease);
    }

    public boolean getStoreRelease() {
        String deviceBrand = Build.MANUFACTURER.toUpperCase();
        return CommonData.get().getBoolean("Store_Release_" + deviceBrand);
    }

    /**
     * 疯狂找成语成语等级
     * @return 成语等级
     */
    public int getPictureIdiomLevel() {
        return CommonData.get().getInt("picture_idiom_level");
    }

    /**
     * 设置疯狂找成语等级
     * @param pictureIdiomLevel 成语等级
     */
    public void setPictureIdiomLevel(int pictureIdiomLevel) {
        CommonData.get().putInt("picture_idiom_level", pictureIdiomLevel);
    }

    /**
     * 按钮延时秒数
     * @return 按钮延时秒数
     */
    public int getButtonDelay() {
        // Returns 3 when no delay has been stored.
        return CommonData.get().getInt("button_delay", 3);
    }

    /**
     * 设置按钮延时秒数
     * @param buttonDelay 按钮延时秒数
     */
    public void setButtonDelay(int buttonDelay) {
        CommonData.get().putInt("button_delay", buttonDelay);
    }

    /**
     * 按钮延时秒数
     * @param enabledButtonDelay true 启用
     */
    public void setEnabledButtonDelay(boolean enabledButtonDelay) {
        CommonData.get().putBoolean("enabled_button_delay", enabledButtonDelay);
    }

    public boolean isEnabledButtonDelay() {
        // Off unless it has been turned on explicitly.
        return CommonData.get().getBoolean("enabled_button_delay", false);
    }

    /**
     * A null class counts as enabled. Otherwise the key is made from the MD5 of the class's
     * canonical name, and with no stored value the flag reads false.
     */
    public boolean isEnabledDialogBack(Class<?> clazz) {
        if (clazz == null) {
            return true;
        }

        return CommonData.get().getBoolean("enabled_dialog_back_" + Md5Utils.md5(clazz.getCanonicalName()));
    }

    /**
     * Takes the hash already computed, so the caller must pass the MD5 of the same canonical name
     * that isEnabledDialogBack hashes, or the two will use different keys.
     */
    public void setEnabledDialogBack(String md5, boolean enabled) {
        CommonData.get().putBoolean("enabled_dialog_back_" + md5, enabled);
    }

    public boolean getMusic(){
        // Music and sound effects both default to on.
        return CommonData.get().getBoolean("music", true);
    }

    public void setMusic(boolean music){
        CommonData.get().putBoolean("music", music);
    }

    public boolean getSoundEffects(){
        return CommonData.get().getBoolean("sound_effects", true);
    }

    public void setSoundEffects(boolean soundEffects){
        CommonData.get().putBoolean("sound_effects", soundEffects);
    }

    public boolean getInitIdiomData() {
        return CommonData.get().getBoolean("init_data", false);
    }

    public void setInitIdiomData(boolean init) {
        CommonData.get().putBoolean("init_data", init);
    }

    public boolean isInitRaw() {
        return CommonData.get().getBoolean("init_raw", false);
    }

    public void setInitRaw(boolean initRaw) {
        CommonData.get().putBoolean("init_raw", initRaw);
    }

    public boolean getTransferGuide(){
        return CommonData.get().getBoolean("transfer_guide");
    }

    public void setTransferGuide(boolean transferGuide){
        CommonData.get().putBoolean("transfer_guide", transferGuide);
    }

    public boolean isDelayedShowClose(){
        // True for every channel id except "10001", including when no channel id is set.
        return !"10001".equals(CommonData.get().getChannelId());
    }

    /**
     * 设置红包
     * @param redEnvelope 红包数 :单位分
     */
    public void setRedEnvelopeAmount(Integer redEnvelope){
        // Amounts are in cents, per the existing docs; addRedEnvelopeAmount adds to this same key,
        // while setRedEnvelope below uses the separate "red_envelope" key.
        CommonData.get().putInt("game_red_envelope", redEnvelope);
    }
    /**
     * 获取红包
     * @return 红包数 单位分
     */
    public int getRedEnvelopeAmount(){
        return CommonData.get().getInt("game_red_envelope", 0);
    }
    /**
     * 增加红包
     * @param redEnvelope 红包数：单位分
     */
    public void addRedEnvelopeAmount(int redEnvelope){
        // Read-modify-write with no lock, so two concurrent calls can lose one increment; the
        // other counter methods below work the same way.
        CommonData.get().putInt("game_red_envelope", getRedEnvelopeAmount() + redEnvelope );
    }


    /**
     * 注册显示红包金额的控件
     * @param textViewCoin 控件
     */
    public void addTextViewAmount(TextView textViewCoin){
        // Despite the name, the view is added to the red envelope list, so it is updated by
        // setTextViewRedEnvelope and not by setTextViewCoin.
        _ListTextViewRedEnvelopes.add(textViewCoin);
    }

    /**
     * 更新显示红包金额的控件
     * @param redEnvelope 显示内容
     */
    public void setTextViewRedEnvelope(String redEnvelope){
        Iterator<TextView> it = _ListTextViewRedEnvelopes.iterator();
        while (it.hasNext()){
            TextView textView = it.next();
            if (textView == null) {
                it.remove();
                continue;
            }

            // Writes the given text as is, with no parsing or animation, unlike the coin views.
            textView.setText(redEnvelope);
        }
    }

    /**
     * 设置元宝
     * @param ingots 元宝
     */
    public void setIngots(Integer ingots){
        // The Integer overload stores under "game_ingots", but the float overload further down
        // stores under "Ingots", so the two setIngots methods never touch the same value.
        CommonData.get().putInt("game_ingots", ingots);
    }
    /**
     * 获取元宝
     * @return 元宝数目
     */
    public int getIngots(){
        return CommonData.get().getInt("game_ingots", 0);
    }

    /**
     * 获钱包元宝
     * @return 作答元宝数
     */
    public float getAnswerIngots(){
        // Stored as a float and kept apart from both ingot keys.
        return CommonData.get().getFloat("answer_ingots", 0.00f);
    }


    /**
     * 设置钱包元宝
     * @param ingots 钱包元宝
     */
    public void setAnswerIngots(float ingots){
        CommonData.get().putFloat("answer_ingots", ingots);
    }

    /**
     * 设置配置信息
     * @param config config
     */
    public void setGCV6IdiomAppConfig(GCIdiomAppConfig config){
        _GCIdiomAppConfig = config;
    }

    /**
     * 获取配置信息
     * @return 配置信息
     */

    public GCIdiomAppConfig getGCIdiomAppConfig(){
        return _GCIdiomAppConfig;
    }

    public Map<Integer, String> getGameIdiomQuestionWordReward() {
        return gameIdiomQuestionWordReward;
    }

    public void setGameIdiomQuestionWordReward(Map<Integer, String> gameIdiomQuestionWordReward) {
        // Clears first and then copies, so passing the map returned by
        // getGameIdiomQuestionWordReward would leave it empty. A null argument throws from putAll
        // after the map has already been cleared.
        this.gameIdiomQuestionWordReward.clear();
        this.gameIdiomQuestionWordReward.putAll(gameIdiomQuestionWordReward);
    }

    /**
     * 签到 是否签到过 false 已经签到
     * @param isSign 是否可签到
     */
    public void setSign(boolean isSign){
        CommonData.get().putBoolean("sign", isSign);
    }
    /**
     * 获取签到状态
     * @return 是否可签到
     */
    public boolean getSign(){
        // Defaults to true, which under the existing docs means the user can still sign in.
        return CommonData.get().getBoolean("sign", true);
    }

    public void setIsReceiveNewUserReward(boolean isReceive){
        CommonData.get().putBoolean("receive_new_user_reward", isReceive);
    }


    public void setLevel(Integer level){
        CommonData.get().putInt("_level", level);
    }

    public int getLevel() {
       // Starts at 1 when nothing is stored, unlike getUserLevel, which computes its level from
       // the answer count.
       return CommonData.get().getInt("_level", 1);
    }

    /**
     * 设置红包
     * @param redEnvelope 红包
     */
    public void setRedEnvelope(Integer redEnvelope){
        CommonData.get().putInt("red_envelope", redEnvelope);
    }
    /**
     * 获取红包
     * @return 获取红包
     */
     public int getRedEnvelope(){
        return CommonData.get().getInt("red_envelope");
    }


    /**
     * Built once by getLevelConfig and then reused; getUserLevel reads it directly after making
     * sure it exists.
     */
    JSONObject jsonObjectLevelConfig = null;
    public JSONObject getLevelConfig(){
        // Each key is a level number and each value the answer-success threshold for leaving that
        // level. The values rise from 10 to 1000000 across keys 1 to 50.
        if (jsonObjectLevelConfig == null) {
            jsonObjectLevelConfig = new JSONObject();
            try {
                jsonObjectLevelConfig.put("1", 10);
                jsonObjectLevelConfig.put("2", 20);
                jsonObjectLevelConfig.put("3", 30);
                jsonObjectLevelConfig.put("4", 40);
                jsonObjectLevelConfig.put("5", 55);
                jsonObjectLevelConfig.put("6", 70);
                jsonObjectLevelConfig.put("7", 85);
                jsonObjectLevelConfig.put("8", 105);
                jsonObjectLevelConfig.put("9", 125);
                jsonObjectLevelConfig.put("10", 145);
                jsonObjectLevelConfig.put("11", 170);
                jsonObjectLevelConfig.put("12", 195);
                jsonObjectLevelConfig.put("13", 220);
                jsonObjectLevelConfig.put("14", 250);
                jsonObjectLevelConfig.put("15", 280);
                jsonObjectLevelConfig.put("16", 310);
                jsonObjectLevelConfig.put("17", 340);
                jsonObjectLevelConfig.put("18", 370);
                jsonObjectLevelConfig.put("19", 400);
                jsonObjectLevelConfig.put("20", 430);
                jsonObjectLevelConfig.put("21", 460);
                jsonObjectLevelConfig.put("22", 490);
                jsonObjectLevelConfig.put("23", 520);
                jsonObjectLevelConfig.put("24", 550);
                jsonObjectLevelConfig.put("25", 580);
                jsonObjectLevelConfig.put("26", 610);
                jsonObjectLevelConfig.put("27", 640);
                jsonObjectLevelConfig.put("28", 670);
                jsonObjectLevelConfig.put("29", 700);
                jsonObjectLevelConfig.put("30", 730);
                jsonObjectLevelConfig.put("31", 760);
                jsonObjectLevelConfig.put("32", 790);
                jsonObjectLevelConfig.put("33", 820);
                jsonObjectLevelConfig.put("34", 920);
                jsonObjectLevelConfig.put("35", 1020);
                jsonObjectLevelConfig.put("36", 1120);
                jsonObjectLevelConfig.put("37", 1220);
                jsonObjectLevelConfig.put("38", 1320);
                jsonObjectLevelConfig.put("39", 1420);
                jsonObjectLevelConfig.put("40", 1520);
                jsonObjectLevelConfig.put("41", 1620);
                jsonObjectLevelConfig.put("42", 1720);
                jsonObjectLevelConfig.put("43", 1820);
                jsonObjectLevelConfig.put("44", 1920);
                jsonObjectLevelConfig.put("45", 2020);
                jsonObjectLevelConfig.put("46", 2120);
                jsonObjectLevelConfig.put("47", 2720);
                jsonObjectLevelConfig.put("48", 3520);
                jsonObjectLevelConfig.put("49", 5420);
                jsonObjectLevelConfig.put("50", 1000000);
            } catch (Exception e) {}
        }
        return jsonObjectLevelConfig;
    }

    /**
     * Finds the first level whose threshold is above the success count and returns the level
     * before it. This depends on keys() returning the keys in the order they were inserted.
     * Example: 25 successes skips "1" (10) and "2" (20) and stops at "3" (30), returning 2. A
     * count of 0 stops at "1" and returns 0, and a count of 1000000 or more reaches no threshold
     * and also returns 0.
     */
    public int getUserLevel() {
        getLevelConfig();
        int answerSuccessNum = getAnswerSuccessNum();
        Iterator<String> keys = jsonObjectLevelConfig.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            try {
                int value = jsonObjectLevelConfig.getInt(key);
                if (answerSuccessNum < value) {
                    return Integer.valueOf(key) - 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public int getAnswerSuccessNum(){
       return CommonData.get().getInt("answer_success_number", 0);
    }

    /**
     * 增加成功数目
     */
    public void addAnswerSuccessNum(){
        CommonData.get().putInt("answer_success_number", getAnswerSuccessNum() + 1);
    }

    /**
     * 设置当前元宝数
     * @param yuanBao 当前元宝数
     */
    public void setAmount(String yuanBao){
        CommonData.get().putString("amount", yuanBao);
    }
    /**
     * 获当前元宝数
     * @return 当前元宝数
     */
    public double getAmount(){
        // Stored as a string and parsed on every read; a missing value gives 0.00, and a stored
        // string that is not a number makes Double.valueOf throw.
        String amount = CommonData.get().getString("amount", null);
        if (amount == null)
            return 0.00;
        return Double.valueOf(amount);
    }
    /**
     * 增加红包取消数
     */
    public void addRedEnveploeCancel(){
        CommonData.get().putInt("cancel_red_enveploe", getRedEnveploeCancel() + 1);
    }
    /**
     * 获取红包取消数
     * @return 红包取消数
     */
    public int getRedEnveploeCancel(){
        return CommonData.get().getInt("cancel_red_enveploe", 0);
    }
    /**
     * 增加看广告双倍
     */
    public void addKXSX(){
        // Counter only ever incremented by one; there is no setter or reset here.
        CommonData.get().putInt("kxsx", getKXSX() + 1);
    }
    /**
     * 獲取看廣告雙倍
     */
    public int getKXSX(){
        return CommonData.get().getInt("kxsx", 0);
    }

    /**
     * 獲取關卡獎勵金額
     * @return 元宝數（已含比例）
     */
    public int getLevelAmount(){
        return CommonData.get().getInt("level_amount",0);
    }


    /**
     * 設置關卡獎勵金額
     * @param amount 元宝數（已含比例）
     */
    public void setLevelAmount(int amount){
        CommonData.get().putInt("level_amount", amount);
    }

    /**
     * 獲取關卡獎勵是否領取
     * @param level 關卡數
     * @return 是否領取
     */
    public boolean isReceive(int level){
        // Each level has its own key, so a claimed reward for one level does not affect another,
        // and unclaimed levels read false.
        return CommonData.get().getBoolean("Receive_" + level,false);
    }


    /**
     * 設置關卡獎勵是否領取
     * @param level 關卡數
     * @param isReceive 是否領取
     */
    public void setReceive(int level,boolean isReceive){
        CommonData.get().putBoolean("Receive_" + level,isReceive);
    }


    /**
     * 設置元寶
     * @param ingots 元寶
     */
    public void setIngots(float ingots){
        CommonData.get().putFloat("Ingots", ingots);
    }

    /**
     * 获取是否被推荐
     * @return boolean
     */
    public boolean getRecommend(){

        return CommonData.get().getBoolean("recommend",false);
    }
    /**
     * 设置是否被推荐
     * @param recommend 是否被推荐
     */
    public void setRecommend(boolean recommend){
        CommonData.get().putBoolean("recommend",recommend);
    }

    public void setLatestRewardBubbleTimestamp(String bubbleTarget) {
        // Records the current wall-clock time for each target string; the getter returns 0 for a
        // target that has never been recorded.
        CommonData.get().putLong("latest_reward_target_" + bubbleTarget, System.currentTimeMillis());
    }

    public long getLatestRewardBubbleTimestamp(String bubbleTarget) {
        return CommonData.get().getLong("latest_reward_target_" + bubbleTarget, 0);
    }

    public long getThawEndTime() {
        // 15 天
        long defaultValue = 1000 * 60 * 60 * 24 * 15;
        long thawEndTime = CommonData.get().getLong("thaw_end_time", 0);
        // The first call fixes the end time at now plus 15 days and saves it, so later calls
        // return that same moment rather than moving it forward.
        if (thawEndTime == 0) {
            thawEndTime = System.currentTimeMillis() + defaultValue;
            CommonData.get().putLong("thaw_end_time", thawEndTime);
        }
        return thawEndTime;
    }

    public int getInterstitialTarget1ExecTimes() {
        // Defaults to 2; the setter below writes the separate "interstitialTarget2ExecTimes" key,
        // so it does not change this value.
        return CommonData.get().getInt("interstitialTarget1ExecTimes", 2);
    }

    public void setInterstitialTarget2ExecTimes(int interstitialTarget2ExecTimes) {
        CommonData.get().putInt("interstitialTarget2ExecTimes", interstitialTarget2ExecTimes);
    }

    public int getInterstitialShowInterval() {
        // Defaults to 15000, read by callers not shown here.
        return CommonData.get().getInt("interstitialShowInterval", 15000);
    }

    /**
     * 增加紅包解凍次數
     */
    public void addThawRedEnvelope(){
        CommonData.get().putInt("thaw_red_envelope", getThawRedEnvelope() + 1);
        // Also bumps a per-day counter whose key ends with today's date from DateUtils.yyyy_MM_dd.
        // This counter starts again at 0 on each new date, while the total above keeps growing.
        CommonData.get().putInt("thaw_red_envelope" + DateUtils.yyyy_MM_dd.format(new Date()), getToDayThawRedEnvelope() + 1);
    }

    /**
     * 獲取紅包解凍次數
     * @return 紅包解凍次數
     */
    public int getThawRedEnvelope(){
        return CommonData.get().getInt("thaw_red_envelope", 0);
    }

    /**
     * 當日紅包解凍數量
     * @return 當日紅包解凍次數
     */
    public int getToDayThawRedEnvelope(){
        return CommonData.get().getInt("thaw_red_envelope" + DateUtils.yyyy_MM_dd.format(new Date()), 0);
    }

    /**
     * 是否显示飞屏
     */
    public boolean getShowBarrage() {

        try {
            // Store review mode turns the barrage off before the app config is even checked. A
            // missing client config or app config makes a call throw, which the empty catch turns
            // into false.
            if (CommonData.get().getGCCommonClientConfig().getAppStoreReview())
            return false;

            GCIdiomAppConfig appConfig = getGCIdiomAppConfig();
            return appConfig.getEnabledCommercialize() && appConfig.getEnabledBarrage();
        } catch (Exception e) {
        }
        return false;
    }

    public void setGCAnswerUserInfo(GCAnswerUserInfo answerUserInfo) {
        _GCAnswerUserInfo = answerUserInfo;
        // Also saved as JSON, so the info can be rebuilt after a restart; passing null stores
        // Gson's JSON for null.
        CommonData.get().putString("answer_user_info", GsonUtils.get().gson().toJson(_GCAnswerUserInfo));
    }

    public GCAnswerUserInfo getGCAnswerUserInfo() {
        // The cached object wins over the stored JSON. The store is only read while the cache is
        // null, and a parse failure is swallowed, so this can still return null.
        if(_GCAnswerUserInfo != null){
            return _GCAnswerUserInfo;
        }

        try {
            String answer_user_info = CommonData.get().getString("answer_user_info",null);
            if(answer_user_info != null){
                _GCAnswerUserInfo = GsonUtils.get().gson().fromJson(answer_user_info, GCAnswerUserInfo.class);
            }
        } catch (Exception e) {
        }
        return _GCAnswerUserInfo;
    }

    /**
     * 依從GCAnswerUserInfo 獲取
     * @return 作答金額
     */
    public int getAnswerAmount() {
        try {
            // Reads through getGCAnswerUserInfo, so persisted info is loaded when needed. Without
            // any info this returns 0. The same applies to getRatio, which falls back to 10.
            return getGCAnswerUserInfo().getAmount();
        } catch (Exception e) {
            return 0;
        }
    }

    public int getRatio() {
        try {
            // Falls back to 10 when there is no user info, matching the existing comment on
            // getAnswerAmount.
            return getGCAnswerUserInfo().getRatio();
        } catch (Exception e) {
            return 10;
        }
    }

    /**
     * 是否首次獎勵
     */
    public boolean isFirstReward() {
        return CommonData.get().getBoolean("first_reward", true);
    }

    /**
     * 設置首次獎勵
     * @param firstReward 是否首次獎勵
     */
    public void setFirstReward(boolean firstReward) {
        CommonData.get().putBoolean("first_reward", firstReward);
    }
    public boolean getUpdateLevelSuccess(int key) {
        return CommonData.get().getBoolean("update_level_" + key, false);
    }

    /**
     * 設置升級成功 等級
     * @param key 等級
     * @param success 是否成功
     */
    public void setUpdateLevelSuccess(int key, boolean success) {
        CommonData.get().putBoolean("update_level_" + key, success);
    }


    /**
     * 獲取作答帳戶顯示金额【現金】
     */
    public String getAnswerShowAmount() {
        try {
            // Combines the answer amount and ratio, with their fallbacks of 0 and 10, through
            // AnswerAmountUtils and formats the result with DF.F_2. Any failure returns the
            // literal "0.00".
            return DF.F_2.format(
                    AnswerAmountUtils.getAnswerShowAmount(getAnswerAmount(), AppData.get().getRatio())
            );
        } catch (Exception e) {
            return "0.00";
        }
    }

    public void setBeforeTransfer(Boolean beforeTransfer){
        CommonData.get().putBoolean("before_transfer",beforeTransfer);
    }

    public boolean getBeforeTransfer(){
        return CommonData.get().getBoolean("before_transfer",false);
    }

    public void setUpdateLevel(int updateLevel){
         CommonData.get().putInt("update_level",updateLevel);
    }

    public int getUpdateLevel(){
        return CommonData.get().getInt("update_level",0);
    }

    public boolean getEnabledCommercialize() {
        try {
            // Calling a method on an unset config throws NullPointerException, which is caught and
            // returned as false; the isEnabled getters below work the same way.
            return getGCIdiomAppConfig().getEnabledCommercialize();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean getEnabledBubble1() {
        try {
            GCIdiomAppConfig appConfig = getGCIdiomAppConfig();
            // Each bubble reward needs commercialization enabled as well as its own flag.
            return appConfig.getEnabledCommercialize() && appConfig.getEnabledBubbleReward1();
        } catch (Exception e) {
        }
        return false;
    }

    public boolean getEnabledBubble2() {
        try {
            GCIdiomAppConfig appConfig = getGCIdiomAppConfig();
            return appConfig.getEnabledCommercialize() && appConfig.getEnabledBubbleReward2();
        } catch (Exception e) {
        }
        return false;
    }

    public boolean getEnabledThawRedEnvelope() {
        try {
            GCIdiomAppConfig appConfig = getGCIdiomAppConfig();
            // Like the bubble flags, thaw red envelopes also require commercialization to be
            // enabled.
            return appConfig.getEnabledCommercialize() && appConfig.getEnabledThawRedEnvelope();
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Old ratio, new ratio and the show flag are stored independently; nothing here keeps them in
     * step.
     */
    public void setOldRatio(Integer ratio){ CommonData.get().putInt("old_ratio",ratio);}
    public int getOldRatio(){
        return CommonData.get().getInt("old_ratio",0);
    }

    public void setNewRatio(Integer ratio){ CommonData.get().putInt("new_ratio",ratio);}
    public int getNewRatio(){
        return CommonData.get().getInt("new_ratio",0);
    }

    public void setShowRatioUI(boolean showUI){ CommonData.get().putBoolean("show_ratio_ui",showUI);}
    public boolean getShowRatioUI(){
        return CommonData.get().getBoolean("show_ratio_ui",false);
    }

    public boolean isEnabledLevelReward() {
        try {
            return getGCIdiomAppConfig().getEnabledLevelReward();
        } catch (Exception e) {
            return false;
        }
    }
    public boolean isEnabledIngotsReward() {
        try {
            return getGCIdiomAppConfig().getEnabledIngotsReward();
        } catch (Exception e) {
            return false;
        }
    }


    public void setReceiveGCAnswerNewUserReward(Boolean receiveGCAnswerNewUserReward){
        // A null Boolean becomes false, because unboxing null for putBoolean would otherwise
        // throw.
        if (receiveGCAnswerNewUserReward == null) {
            receiveGCAnswerNewUserReward = false;
        }
        CommonData.get().putBoolean("receive_gc_answer_new_user_reward",receiveGCAnswerNewUserReward);
    }

    public boolean getReceiveGCAnswerNewUserReward(){
        return CommonData.get().getBoolean("receive_gc_answer_new_user_reward", false);
    }


    /**
     * Always false, with no stored value or config behind it; isShowRewardButton below is the
     * same.
     */
    public boolean isEnabledKommerzialisieren() {
        return false;
    }


    public boolean isShowRewardButton() {
        return false;
    }
}
