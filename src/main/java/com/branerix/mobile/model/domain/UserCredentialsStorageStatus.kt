package com.branerix.mobile.model.domain

typealias UserCredentialsStorageStatus = StorageStatus
