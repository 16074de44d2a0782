package model;

/**
 * One photo offered by the picker: name is the folder it lies in, thumbnail its path.
 */
public class ThemeItem {
    /**
     * The media provider's bucket display name, which is also this photo's key in themeMap.
     */
    public String name;
    public String thumbnail;
}
