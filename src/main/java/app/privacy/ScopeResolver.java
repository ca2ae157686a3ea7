/*
 * Maps a scope string to a ScopeLevel, with codes from 0 (NONE) to 3 (COMBINED).
 */
package app.privacy;

public interface ScopeResolver {
  ScopeLevel resolveScope(String scope);

  enum ScopeLevel {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    ScopeLevel(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }
}
