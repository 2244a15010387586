package flc.ast.bean;

/**
 * The extra data of a game flash item, as the resource server sends it.
 */
public class GameBean {
}
