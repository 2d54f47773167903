// Stand-in for the GreedyGame SDK's ad-to-template mapping (not served here).
package mapping

import com.greedygame.core.network.model.responses.Ad
import model.Template

fun Ad.toTemplate(): Template = Template()
