/*
 * Gives each nearby-screen state four visibility flags, so the view can toggle the screen,
 * content, loader and permission prompt from one value.
 */
package app.booking.nearby

/**
 * Nearby Units Screen States.
 */
enum class UnitsUiState(
    val showsScreen: Boolean,
    val showsContent: Boolean,
    val showsLoading: Boolean,
    val showsPermissionPrompt: Boolean,

    ) {
    /**
     * Nothing is the only entry that hides the whole screen; every other entry sets showsScreen to
     * true.
     */
    Nothing(
        showsScreen = false,
        showsContent = false,
        showsLoading = false,
        showsPermissionPrompt = false
    ),
    Loading(
        showsScreen = true,
        showsContent = false,
        showsLoading = true,
        showsPermissionPrompt = false,
    ),
    ContentUnits(
        showsScreen = true,
        showsContent = true,
        showsLoading = false,
        showsPermissionPrompt = false,
    ),

    /**
     * Show Prompt for Permission
     */
    PromptPermission(
        showsScreen = true,
        showsContent = false,
        showsLoading = false,
        showsPermissionPrompt = true,
    )
}
