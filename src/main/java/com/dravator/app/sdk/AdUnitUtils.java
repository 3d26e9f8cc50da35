/*
 * Picks the ad unit id for an ad type. When flow ad units are enabled in the client config, it
 * looks for an entry of the same type whose inclusive min–max eCPM range contains that type's
 * average eCPM. If flow is off, the list is empty, nothing matches or any lookup throws, the
 * type's default ad unit id is returned instead.
 */
package com.dravator.app.sdk;

import com.dravator.app.graphql.gen.types.GCAdUnitFlow;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.util.List;

public class AdUnitUtils {
    public static String getAdUnitId(AdType type) {
        try{
            if(CommonData.get().getGCAuthClientConfig().getAdConfig().getEnabledFlowAdUnit()){
                List<GCAdUnitFlow> list = CommonData.get().getGCAdUnitFlow();
                if(list.size() > 0){
                    double avgEcpm = CommonData.get().getAvgEcpm(type);
                    GCAdUnitFlow adUnitFlow = null;
                    // The loop does not stop at the first match, so with overlapping ranges the
                    // last matching entry wins: with an average of 35, entries [0,50] and [30,100]
                    // give the second.
                    for (GCAdUnitFlow item:list){
                        // Types are compared by enum name because the config entry and the caller
                        // use different enum classes.
                        if(item.getAdType().name().equals(type.name())){
                            int stratEcpm = item.getMinEcpm();
                            int endEcpm = item.getMaxEcpm();
                            if(avgEcpm >= stratEcpm && avgEcpm <= endEcpm){
                                adUnitFlow = item;
                            }
                        }
                    }
                    if(adUnitFlow != null){
                        return adUnitFlow.getAdUnitId();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return CommonData.get().getDefaultAdUnitId(type);
    }
}
