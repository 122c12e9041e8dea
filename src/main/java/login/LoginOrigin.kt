package login

import com.branerix.mobile.model.api.shared.UserRegisterOrigin

typealias LoginOrigin = UserRegisterOrigin
