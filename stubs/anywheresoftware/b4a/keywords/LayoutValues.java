// Stand-in for B4A's runtime: the screen variant a designer script runs for (the scripts here read none of it).
package anywheresoftware.b4a.keywords;

/**
 * Carries no fields here, while B4A's LayoutValues holds the variant's width, height and scale.
 */
public class LayoutValues {
}
