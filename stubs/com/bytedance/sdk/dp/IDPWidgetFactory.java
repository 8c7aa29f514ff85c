// Stand-in for the Pangle content SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory): the news widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
