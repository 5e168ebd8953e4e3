package com.calnolix.firevpnpro.Common;

/**
 * Look of a TemplateView's native ad. The screens build it with no options, so it keeps the
 * template's own colours and text sizes.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
