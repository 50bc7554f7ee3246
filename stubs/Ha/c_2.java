// Stands in for the survey SDK's locale provider (not served). audience.LocaleCondition only checks
// that it is there and reads Locale.getDefault() itself, so it has no members.
package Ha;

public interface c_2 {
}
