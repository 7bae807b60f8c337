package editor;

/**
 * The editor's shared, static tool state under the name the toolbars use: every field is
 * EditorState2's, reached through this class.
 */
public final class EditorState extends EditorState2 {
    private EditorState() {
    }
}
