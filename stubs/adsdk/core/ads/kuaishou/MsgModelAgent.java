// Stand-in for the ad mediation core's Kuaishou module (adsdk.core.ads.kuaishou.MsgModelAgent), which is not served: the agent of
// the template feed ads (they travel in their FeedAdTemplate).
package adsdk.core.ads.kuaishou;

public class MsgModelAgent {
}
