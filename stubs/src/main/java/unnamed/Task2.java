// Stand-in for the unidentified parameter type of ScreenContent (ScreenContentLambda); no job reaches it.
package unnamed;

public interface Task2 {
}
