// Stand-in for the style of the native ad template views; part of the ad stand-in.
package adstyle;

public class TemplateStyle {
    public static class Builder {
        public TemplateStyle build() {
            return new TemplateStyle();
        }
    }
}
