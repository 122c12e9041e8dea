package com.branerix.mobile.feature.mychrono

import com.branerix.mobile.viewcontroller.ViewModel

/** View model of the account area; Koin builds a new one for each lookup. */
class AccountViewModel : ViewModel()
