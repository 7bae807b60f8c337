package app.core2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Gives the security engine (e.g. a Signature) for an algorithm, from the given provider or the default ones. */
public interface EngineProvider {
    Object getEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
