package unnamed;

public class ThemeUtils
{

	public static int resolveThemeAttribute(ToolbarActivity context, int attrRes) {
        // Passing true resolves references to a final value. Reading data below assumes
        // getTypedValue() returns the same instance both times.
        context.getTheme().resolveAttribute(attrRes, context.app.getTypedValue(), true);

        return context.app.getTypedValue().data;
    }
}
