package prirafen.bartar.game;

/**
 * Module of the game that main2 and activity_game hold a field of; they use nothing else of it.
 */
public class menu {
}
