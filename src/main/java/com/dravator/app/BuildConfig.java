package com.dravator.app;

/**
 * Build settings that WApplication.initWSdk reads by reflection.
 * The servers point at the local core-server stand-in (stubs/server); the WeChat and Umeng keys are
 * local placeholders that no vendor knows, the other vendor app keys stay empty.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.dravator.app";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";

    /** The one port of the core-server stand-in, shared by the app, the stand-in and the tests. */
    public static final int LOCAL_SERVER_PORT = 18765;
    public static final String CORE_SERVER = "http://127.0.0.1:" + LOCAL_SERVER_PORT + "/";
    public static final String EVENT_SERVER = CORE_SERVER;

    // HttpImpl keys the event upload with CLIENT_ID.substring(8, 24): at least 24 characters
    public static final String CLIENT_ID = "idiom_local_client_000001";
    public static final String CLIENT_SECRET = "";
    public static final String CHANNEL_ID = "local";
    public static final String USER_AGREEMENT = CORE_SERVER + "h5/user_agreement.html";
    public static final String PRIVACY_POLICY = CORE_SERVER + "h5/privacy_policy.html";
    public static final String TRANSFER_DESC = CORE_SERVER + "h5/transfer_desc.html";
    public static final String LOGOUT_AGREEMENT = CORE_SERVER + "h5/logout_agreement.html";

    // protocol keys of the request encryption (WEClient) between the app and the local core-server
    // stand-in, generated once for this build
    public static final String CLIENT_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyKQFwFNoOlzLyJ7GAcSbwIThZpyOW0ZzkiMTcyWZAk5p7ZaVknchYfnMNYFMtlNgeDabJVEl8ZakmNVYY5piTLkH3Gon3EDYDP7fZuDArVNPQ0uXHB0CLVm4DIpq4guG+O23cosMaWPCXqlSylboZASS9CcGYsJcEA0FSq3dlOVh7YCCLwdK3yMH8rWnXCpPI3owVfd3iiK2jDCVTVjERMoMhXC/y554X4x2X/O+zhtWHig+oJrX6mGZWhrqyelNo1Tu6fj2bFcBwgKLJR7es355pbGBjS5zjzA2soez1X6wRTydnqcFJ1+ij39h9WesC4IgnphhpeG72mvkPzidgQIDAQAB";
    public static final String CLIENT_PRIVATE_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQDIpAXAU2g6XMvInsYBxJvAhOFmnI5bRnOSIxNzJZkCTmntlpWSdyFh+cw1gUy2U2B4NpslUSXxlqSY1VhjmmJMuQfcaifcQNgM/t9m4MCtU09DS5ccHQItWbgMimriC4b47bdyiwxpY8JeqVLKVuhkBJL0JwZiwlwQDQVKrd2U5WHtgIIvB0rfIwfytadcKk8jejBV93eKIraMMJVNWMREygyFcL/LnnhfjHZf877OG1YeKD6gmtfqYZlaGurJ6U2jVO7p+PZsVwHCAoslHt6zfnmlsYGNLnOPMDayh7PVfrBFPJ2epwUnX6KPf2H1Z6wLgiCemGGl4bvaa+Q/OJ2BAgMBAAECggEAAmDFS64BZH2wkaBmHuO+Z9X7WOy+mDDZ0k/VnW4C5f7ZbQ41mB6O1/susyyk5N1QnaQiCxtu3HHpYgFXUpjkFN41jGR6s/bVyLOloLHFvtgnrpfBAv2KBtETKBzk3uh9kUo5/CLPQxmCVn5hw5Grn/HY7wleX0HH9w28dBHi+C6JaQJkyAJqGeHtLCyDs6kiFGM4hVAPjq1lgmNJcbMp2vOhbjT/SLaf/yKCHd83BdKxSR+NiaEke6woke9xwdt5pl632mBwHYA18tz2TcL87hGs+2joLJU8RLeL0MDDhAYFRyXD2rpfaA3Q4qSEuJJoZqZQuDBn+fm9VQWZKeshRQKBgQDOZOkkpE8+GM7zYMGC7sHXaOVCMaKDG61jXF2BpdAdeJQymmqy+JbB7vhI2KAZhYAK+i6/bBnjCat2s7pEHEouGAL9s9bj1dNtKnK+FjZkD6rnB7QUSIkTlAtqqtB4wqX6LQ3fP4sTmV0fczdU6XVYRa/6Xhu4A3XL3SCyAuZ6HQKBgQD43RxBJc2u6WthPxXh9akmkDbdpuaBqOQqoylmN9qImnLcsMtjWgW/lRP4q7ffRuNFRNIkQ4XH3nCt3ajZARfUNEXBuIzb0NMGhPhOA7BOIMjDHo/lkU2CRdq2rHqVCUbbHdqJJZrzo4Ydx11FdQol8UEDZcUynP6pyRQYcMqztQKBgE1iUHfIk114978Qu/1Xf55AWhTjf0chDXV/oB+IB+vE1evTMcZApmW4L6dAcWagQ03aV8S1x070xTEQWfpHkRiPMC/nSd7KwSbhD3xt357MsQtGPCKOv7Zzf4RS3y8n7AtM8TKPJJoImn28OTbBAZpDJqP8vO/VfEkfc67Kn5eRAoGAFgFfNTeFh3jmYNP2OGPDkEBiSZkvermXa1nAGGTJ8xhNHcyYP3G/XmBtQqjUem7HO+HI/yHlW3YE2qrl+kJJfB8fJ/EMq4c8kbACUMustEvb1L0IFlGR2/oXS93WfQUz+b4bC9OCbxa/jjSJv9GIkzBRAl7mYAJX1mWMXFjk450CgYBgqxsuN1AZvOeHw5sEmew0GjR0F18Klw3TbHI5tq3xsVrrvGtGdX135KaQlXWm7+pzNuMclpad4OklhJuof8WBw9ypDZRrqf9jbb/dr9miVJWMdOLNAVjT+iX24e5pd49eNWy54SBXxendBGFIOhbc7+JzqoJixQqQx519/wFZdg==";
    public static final String SERVER_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApZ3kkRw9Yx4I5VaBG2t8e5Ggx6loFuAM9ZFf9silNbKJqW/CzviW1dzGkCufu1c3qbF4WaKkuAUhHTfZmfaRC5nffCau+K88diwQUoMWFW7AgKmpoz35b7hoBcbx4YQ+PLzhGEBB06Kpg3S1XcX2CStokrXmJejNdjbNMTGXm0uroaCujnucYc6mOXL6gwGlFaunM6OcT9YVREj5SqeV0YUwCTwbbhfWLOD31horxrCcFkbyFOQMs5vO+CmuzegHnfdWKOpqkOp2kWt6vA4qhveQvq58b3y88PQlCDvqjEZgU/blTXBfU0X8wBeJV1HcFqM0QTRbZriiGeD7So4xTwIDAQAB";
    public static final String SERVER_PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQClneSRHD1jHgjlVoEba3x7kaDHqWgW4Az1kV/2yKU1sompb8LO+JbV3MaQK5+7VzepsXhZoqS4BSEdN9mZ9pELmd98Jq74rzx2LBBSgxYVbsCAqamjPflvuGgFxvHhhD48vOEYQEHToqmDdLVdxfYJK2iSteYl6M12Ns0xMZebS6uhoK6Oe5xhzqY5cvqDAaUVq6czo5xP1hVESPlKp5XRhTAJPBtuF9Ys4PfWGivGsJwWRvIU5Ayzm874Ka7N6Aed91Yo6mqQ6naRa3q8DiqG95C+rnxvfLzw9CUIO+qMRmBT9uVNcF9TRfzAF4lXUdwWozRBNFtmuKIZ4PtKjjFPAgMBAAECggEAAQGRDVBx1Qaio6d8eE3D0MmiSXWvgT3jqSydamcpAiQYBkX8lcGSw43uHlV2PQBvmFv/PJVBxbw8yZSbmMPN7YARq3Qvb0wkgZIBOzK6wsB7FS0EJDeCNl/bAkk/ne35gqLcBZN3cuiN7kIaYrBQ9QFlARpvhFvlHAHI8uEmM62IzYQhZmvJa3ONr0s8kDoIpcu5ia3fhvUgPKElu4dl28bk5h6AqEUCNTsHTIN1L+DK2jU3urNzNsjiVQFARuf0IXE5D6YzanYpWXdsoyk0UX8/g2tWZByHmNS4nRy4SUvU8NRSMYCeEOYpBJXW9yE1zsMTqgvGpcJJpyy5UZcQbQKBgQC1hrax7IkAprxQnjfbGU/ztxz6YcZCNYdkQTNKNf1U/xyPTbJJUAJscSnW7K48oXSsJgEKKK20wecTIjvvOdhzA+JmxJTbR6EGZDDkpVnJZ+CqfqSOq4sAjwDMJUAXVexN7A8k90ZVPUUuXtNE7YxJiED7in0LtY0R0IDIhxCrTQKBgQDpkD7FIGF7OSUvnyO3RWtWHXaGCevGPCQ+5DUpmqzPVnC6RLw0s2o+lh+Yr8RVhDxBtzw2tncbYX60mare9HMatEaW+XynJebNJ0QMK3DR1nJYIM2jalOZqayB0vUUlTwUJL+bn7vHs1zHWoxd+i/S7p10K5q4Pn7b5FvCkEWpCwKBgBMBrfNnPtkQnDscteB9AAAWtjQJNMcN78UxhntIt+PEamseyYIfnIFaP/U/BudWSG8V85nqtHVusBEyzm+38M/qIjR8dNGY6GVQ7EWkgogyFjYD2JsPnxhJ4N1/MPzAhGOMSfGm6nhWV/4I87oN3Vh9qcAsufcV5VVuLW3Rpo8pAoGANOxMbNpzfDpspKfIrgR6196BNsoUtKx4AhAvw6eatLh/fpWIl+B3mIrnye856661AKcGa9dYkcm7riyLvU1ir5Bd1mPdzPoXnDDjiGZngAS5kCKOthKnss/xmNE2W12daWsSR68gG5YW1c08tSa1o3QSFXqz6j+u+yB5clLClhUCgYEAqJZKfhz6I5tXB+N0XmVITfyMcgHVLCIxgxOkqlyZO2gF0Zuz1F0KZDEWAkecGssSptfcuWXSPGJeKCbUL9s/DLLgYd0S1yDCqIjdKXt0gGl0sdRWWzCZorBW2o2I5MprRJw+0MSok9laGAkSwAqJUSpUdx9eCWWN0UP3NgvMyxE=";

    public static final String WECHAT_APPID = "wx_local_placeholder";
    public static final String UMENG_APPKEY = "local_umeng_placeholder";
    public static final String UMENG_MESSAGE_SECRET = "local_umeng_message_placeholder";
    public static final String GROMORE_APPID = "";
    /** Ad units: the names the stand-in ad network and the core-server stand-in's config use. */
    public static final String GROMORE_ADUNITID_SPLASH = "local_splash";
    public static final String GROMORE_ADUNITID_REWARDED_VIDEO = "local_rewarded_video";
    public static final String GROMORE_ADUNITID_INTERSTITIAL_FULL = "local_interstitial_full";
    public static final String GROMORE_ADUNITID_NATIVE = "local_native";
    public static final String SPLASH_TIME_OUT = "3500";
    public static final String APP_DATA_DB_NAME = "app_data";
}
