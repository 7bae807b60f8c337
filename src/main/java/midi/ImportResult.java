/*
 * Four import outcomes: success, generic failure, wrong file extension, or premium required.
 */
package midi;

public enum ImportResult {
    SUCCESS,
    FAILURE,
    FAILURE_INVALID_FILE_EXTENSION,
    PREMIUM_FEATURE
}
