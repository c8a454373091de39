package io.anylink.hvac.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 微信登录回调入口，逻辑由父类实现
 */
public class WXEntryActivity extends AbsWXCallbackActivity{

}
