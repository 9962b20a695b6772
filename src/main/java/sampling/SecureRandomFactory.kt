/*
 * Provides a new SecureRandom instance each time it is invoked.
 */
package sampling

import java.security.SecureRandom

object SecureRandomFactory : () -> SecureRandom {
    override fun invoke(): SecureRandom {
        return SecureRandom()
    }
}
