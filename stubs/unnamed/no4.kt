// Bridge: no4.a is activity-compose's ComponentActivity.setContent, taking the content as a composable lambda.
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer

object no4 {
    fun a(activity: ComponentActivity, content: qp4) {
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
