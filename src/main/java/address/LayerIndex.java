/*
 * The two layers a bar can hold, as used by LayerAddress.
 */
package address;

public enum LayerIndex {
	LAYER_1,
	LAYER_2;
}
