package g5

import j5.l_2
import kp.v_2

/**
 * [ModelConverter] implementation for converting a [v_2] into its [String] form.
 */
internal class UrlStringLoader : ModelConverter<v_2, String> {
    /**
     * Never returns null, so every v_2 converts through its toString.
     */
    override fun convert(model: v_2, options: l_2): String {
        return model.toString()
    }
}
